/*
 * Turns a writable Boolean stream into a read-only Boolean stream with the help of the card
 * selection controller and the payment provider checker. Each get() call resolves the three
 * providers in the order source, controller, checker and passes them with the held mapper to
 * newInstance.
 */
package app.payment.cardinfo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.cards.di.CardSelectionController;

import com.v2.payment.v2.PaymentProviderChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Computes CVV visibility from the MutableLiveData of Boolean source, the card selection controller and the
 * payment provider checker. The mapper is shared across get() calls.
 */
public final class PaymentEnabledLiveDataFactory implements Factory<LiveData<Boolean>> {
    private final PaymentCardInfoMapper handlerProvider;

    private final Provider<CardSelectionController> validatorProvider;

    private final Provider<PaymentProviderChecker> analyticsProvider;

    private final Provider<MutableLiveData<Boolean>> sourceProvider;

    /**
     * The constructor, create and newInstance take the mapper, the source, the controller and the
     * checker in that order, which is also the argument order of getCvvVisibility. The fields are
     * declared in a different order, which has no effect.
     */
    public PaymentEnabledLiveDataFactory(PaymentCardInfoMapper handlerProvider, Provider<MutableLiveData<Boolean>> sourceProvider, Provider<CardSelectionController> validatorProvider, Provider<PaymentProviderChecker> analyticsProvider) {
        this.handlerProvider = handlerProvider;
        this.sourceProvider = sourceProvider;
        this.validatorProvider = validatorProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static PaymentEnabledLiveDataFactory create(PaymentCardInfoMapper handlerProvider, Provider<MutableLiveData<Boolean>> sourceProvider, Provider<CardSelectionController> validatorProvider, Provider<PaymentProviderChecker> analyticsProvider) {
        return new PaymentEnabledLiveDataFactory(handlerProvider, sourceProvider, validatorProvider, analyticsProvider);
    }

    public static LiveData<Boolean> newInstance(PaymentCardInfoMapper handler, MutableLiveData<Boolean> source, CardSelectionController validator, PaymentProviderChecker analytics) {
        // If getCvvVisibility returns null, checkNotNullFromProvides throws a
        // NullPointerException, so callers never receive a null stream.
        return Preconditions.checkNotNullFromProvides(handler.getCvvVisibility(source, validator, analytics));
    }

    @Override
    public LiveData<Boolean> get() {
        return newInstance(handlerProvider, sourceProvider.get(), validatorProvider.get(), analyticsProvider.get());
    }
}
