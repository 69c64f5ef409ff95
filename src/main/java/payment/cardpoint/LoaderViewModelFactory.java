/*
 * Builds CardPointRepository objects from a LiveData of CardPointInfo, a PaymentRequest and a
 * PaymentStepNavigator. get() reads each provider once per call and constructs a new repository
 * through newInstance. create and the constructor only store the three providers, in the order
 * they are passed.
 */
package payment.cardpoint;

import androidx.lifecycle.LiveData;

import app.checkout.di2.PaymentRequest;
import app.payment.dto.CardPointInfo;
import app.payment.inject2.PaymentStepNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoaderViewModelFactory implements Factory<CardPointRepository> {
	private final Provider<LiveData<CardPointInfo>> cardPointInfoProvider;
	private final Provider<PaymentRequest> paymentRequestProvider;
	private final Provider<PaymentStepNavigator> paymentStepNavigatorProvider;


	public LoaderViewModelFactory(Provider<LiveData<CardPointInfo>> provider, Provider<PaymentRequest> provider2, Provider<PaymentStepNavigator> provider3) {
		cardPointInfoProvider = provider;
		paymentRequestProvider = provider2;
		paymentStepNavigatorProvider = provider3;
	}

	public static LoaderViewModelFactory create(Provider<LiveData<CardPointInfo>> provider, Provider<PaymentRequest> provider2, Provider<PaymentStepNavigator> provider3) {
		return new LoaderViewModelFactory(provider, provider2, provider3);
	}

	/**
	 * Usable without providers when the values are already in hand. get() delegates here, so both
	 * paths construct the repository identically, and no argument is checked for null.
	 */
	public static CardPointRepository newInstance(LiveData<CardPointInfo> liveData, PaymentRequest paymentRequest, PaymentStepNavigator paymentStepNavigator) {
		return new CardPointRepository(liveData, paymentRequest, paymentStepNavigator);
	}

	@Override
	public CardPointRepository get() {
		return newInstance(cardPointInfoProvider.get(), paymentRequestProvider.get(), paymentStepNavigatorProvider.get());
	}
}
