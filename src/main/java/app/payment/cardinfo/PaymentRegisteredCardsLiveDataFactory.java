/*
 * Produces a LiveData list of RegisteredCard, the same type PaymentCardsFactory takes as its card
 * source, by handing a LiveData of RegisteredCardInfo and a CardSelectionController to
 * getRegisteredCards on the held PaymentCardInfoMapper. Each get() resolves both providers and
 * runs the mapping again, and the mapper object is the same on every call.
 */
package app.payment.cardinfo;

import androidx.lifecycle.LiveData;

import app.cards.di.CardSelectionController;

import app.checkout.di2.RegisteredCardInfo;

import com.v2.payment.v2.data.RegisteredCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

public final class PaymentRegisteredCardsLiveDataFactory implements Factory<LiveData<List<RegisteredCard>>> {
    private final Provider<CardSelectionController> validatorProvider;

    private final Provider<LiveData<RegisteredCardInfo>> sourceProvider;

    private final PaymentCardInfoMapper handlerProvider;

    /**
     * The constructor and create take the mapper, the source provider and the controller provider
     * in that order, while the fields are declared controller, source, mapper, which does not
     * affect construction.
     */
    public PaymentRegisteredCardsLiveDataFactory(PaymentCardInfoMapper handlerProvider, Provider<LiveData<RegisteredCardInfo>> sourceProvider, Provider<CardSelectionController> validatorProvider) {
        this.handlerProvider = handlerProvider;
        this.sourceProvider = sourceProvider;
        this.validatorProvider = validatorProvider;
    }

    public static PaymentRegisteredCardsLiveDataFactory create(PaymentCardInfoMapper handlerProvider, Provider<LiveData<RegisteredCardInfo>> sourceProvider, Provider<CardSelectionController> validatorProvider) {
        return new PaymentRegisteredCardsLiveDataFactory(handlerProvider, sourceProvider, validatorProvider);
    }

    public static LiveData<List<RegisteredCard>> newInstance(PaymentCardInfoMapper handler, LiveData<RegisteredCardInfo> source, CardSelectionController validator) {
        // The source comes before the controller, both here and in getRegisteredCards. The result
        // passes through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(handler.getRegisteredCards(source, validator));
    }

    @Override
    public LiveData<List<RegisteredCard>> get() {
        return newInstance(handlerProvider, sourceProvider.get(), validatorProvider.get());
    }
}
