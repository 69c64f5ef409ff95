package payment.cardpoint;

import androidx.lifecycle.LiveData;

import app.checkout.di2.PaymentRequest;
import app.payment.dto.CardPointInfo;
import app.payment.inject2.PaymentStepNavigator;

import gz.d_2;

import o00.a_2;

/**
 * Produces a CardPointRepository, a new one per get(), built from the card point info stream,
 * payment request and step navigator.
 */
public final class LoaderViewModelFactory implements d_2<CardPointRepository> {
	private final a_2<LiveData<CardPointInfo>> cardPointInfoProvider;
	private final a_2<PaymentRequest> paymentRequestProvider;
	private final a_2<PaymentStepNavigator> paymentStepNavigatorProvider;


	public LoaderViewModelFactory(a_2<LiveData<CardPointInfo>> provider, a_2<PaymentRequest> provider2, a_2<PaymentStepNavigator> provider3) {
		cardPointInfoProvider = provider;
		paymentRequestProvider = provider2;
		paymentStepNavigatorProvider = provider3;
	}

	public static LoaderViewModelFactory create(a_2<LiveData<CardPointInfo>> provider, a_2<PaymentRequest> provider2, a_2<PaymentStepNavigator> provider3) {
		return new LoaderViewModelFactory(provider, provider2, provider3);
	}

	/**
	 * Nothing is injected after construction here; all three dependencies go through the
	 * constructor.
	 */
	public static CardPointRepository newInstance(LiveData<CardPointInfo> liveData, PaymentRequest paymentRequest, PaymentStepNavigator paymentStepNavigator) {
		return new CardPointRepository(liveData, paymentRequest, paymentStepNavigator);
	}

	@Override
	public CardPointRepository get() {
		return newInstance(cardPointInfoProvider.get(), paymentRequestProvider.get(), paymentStepNavigatorProvider.get());
	}
}
