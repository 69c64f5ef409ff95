/*
 * Produces a LiveData of String for Dagger by calling getRadioTitle on the held
 * PaymentCardInfoMapper with ContextResources and a CardSelectionController. The two inputs are
 * fetched from their providers on every get(), while the mapper stays one object for the life of
 * the factory.
 */
package app.payment.cardinfo;

import androidx.lifecycle.LiveData;

import app.ContextResources;

import app.cards.di.CardSelectionController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentStringLiveDataFactory implements Factory<LiveData<String>> {
    private final PaymentCardInfoMapper handlerProvider;

    private final Provider<CardSelectionController> validatorProvider;

    private final Provider<ContextResources> resourceProvider;

    /**
     * The resource provider comes before the controller provider here and in create, matching
     * newInstance.
     */
    public PaymentStringLiveDataFactory(PaymentCardInfoMapper handlerProvider, Provider<ContextResources> resourceProvider, Provider<CardSelectionController> validatorProvider) {
        this.handlerProvider = handlerProvider;
        this.resourceProvider = resourceProvider;
        this.validatorProvider = validatorProvider;
    }

    public static PaymentStringLiveDataFactory create(PaymentCardInfoMapper handlerProvider, Provider<ContextResources> resourceProvider, Provider<CardSelectionController> validatorProvider) {
        return new PaymentStringLiveDataFactory(handlerProvider, resourceProvider, validatorProvider);
    }

    public static LiveData<String> newInstance(PaymentCardInfoMapper handler, ContextResources resource, CardSelectionController validator) {
        // getRadioTitle takes the resources before the controller, and checkNotNullFromProvides
        // throws a NullPointerException if the title stream is null.
        return Preconditions.checkNotNullFromProvides(handler.getRadioTitle(resource, validator));
    }

    @Override
    public LiveData<String> get() {
        return newInstance(handlerProvider, resourceProvider.get(), validatorProvider.get());
    }
}
