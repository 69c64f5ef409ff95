/*
 * Asks a PaymentCardInfoMapper to build a RegisteredCardsClickHandler from the PaymentFragment, a
 * CardSelectionController and a LiveData list of RegisteredCard, which is the same type
 * PaymentRegisteredCardsLiveDataFactory produces. The mapper is held as a plain object and reused
 * on every get(), while the other three inputs are fetched from their providers on each call.
 */
package app.payment.cardinfo;

import androidx.lifecycle.LiveData;

import app.cards.di.CardSelectionController;

import com.v2.payment.v2.PaymentFragment;
import com.v2.payment.v2.data.RegisteredCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

public final class PaymentCardsFactory implements Factory<RegisteredCardsClickHandler> {
    private final Provider<CardSelectionController> validatorProvider;

    private final Provider<LiveData<List<RegisteredCard>>> cardsSourceProvider;

    private final PaymentCardInfoMapper handlerProvider;

    private final Provider<PaymentFragment> fragmentProvider;

    /**
     * The mapper comes first in the constructor and in create, ahead of the three providers, as in
     * the other card-info factories.
     */
    public PaymentCardsFactory(PaymentCardInfoMapper handlerProvider, Provider<PaymentFragment> fragmentProvider, Provider<CardSelectionController> validatorProvider, Provider<LiveData<List<RegisteredCard>>> cardsSourceProvider) {
        this.handlerProvider = handlerProvider;
        this.fragmentProvider = fragmentProvider;
        this.validatorProvider = validatorProvider;
        this.cardsSourceProvider = cardsSourceProvider;
    }

    public static PaymentCardsFactory create(PaymentCardInfoMapper handlerProvider, Provider<PaymentFragment> fragmentProvider, Provider<CardSelectionController> validatorProvider, Provider<LiveData<List<RegisteredCard>>> cardsSourceProvider) {
        return new PaymentCardsFactory(handlerProvider, fragmentProvider, validatorProvider, cardsSourceProvider);
    }

    public static RegisteredCardsClickHandler newInstance(PaymentCardInfoMapper handler, PaymentFragment fragment, CardSelectionController validator, LiveData<List<RegisteredCard>> cardsSource) {
        // createAdapter receives the fragment, the controller and the card stream in that order,
        // and if it returns null, checkNotNullFromProvides throws a NullPointerException instead
        // of returning.
        return Preconditions.checkNotNullFromProvides(handler.createAdapter(fragment, validator, cardsSource));
    }

    @Override
    public RegisteredCardsClickHandler get() {
        return newInstance(handlerProvider, fragmentProvider.get(), validatorProvider.get(), cardsSourceProvider.get());
    }
}
