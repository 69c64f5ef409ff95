/*
 * Produces a MutableLiveData of String for Dagger by calling getSelectionSubtitle on the held
 * PaymentCardInfoMapper with the CardSelectionController. The mapper is one object reused across
 * calls, while the controller comes from its provider on each get().
 */
package app.payment.cardinfo;

import androidx.lifecycle.MutableLiveData;

import app.cards.di.CardSelectionController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentErrorLiveDataFactory implements Factory<MutableLiveData<String>> {
    private final PaymentCardInfoMapper handlerProvider;

    private final Provider<CardSelectionController> validatorProvider;

    public PaymentErrorLiveDataFactory(PaymentCardInfoMapper handlerProvider, Provider<CardSelectionController> validatorProvider) {
        this.handlerProvider = handlerProvider;
        this.validatorProvider = validatorProvider;
    }

    public static PaymentErrorLiveDataFactory create(PaymentCardInfoMapper handlerProvider, Provider<CardSelectionController> validatorProvider) {
        return new PaymentErrorLiveDataFactory(handlerProvider, validatorProvider);
    }

    public static MutableLiveData<String> newInstance(PaymentCardInfoMapper handler, CardSelectionController validator) {
        // When getSelectionSubtitle returns null, checkNotNullFromProvides throws a
        // NullPointerException rather than handing a null stream to the caller.
        return Preconditions.checkNotNullFromProvides(handler.getSelectionSubtitle(validator));
    }

    @Override
    public MutableLiveData<String> get() {
        return newInstance(handlerProvider, validatorProvider.get());
    }
}
