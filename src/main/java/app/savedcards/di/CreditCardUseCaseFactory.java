/*
 * Obtains a SavedCardsEmptyCellFactory by passing ContextResources, read from its provider on each
 * get, to a SavedCardsFactory fixed at construction.
 */
package app.savedcards.di;

import app.ContextResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditCardUseCaseFactory implements Factory<SavedCardsEmptyCellFactory> {
    /**
     * The same module instance serves every get. Only the ContextResources argument is resolved
     * per call.
     */
    private final SavedCardsFactory module;
    private final Provider<ContextResources> resultProvider;

    public CreditCardUseCaseFactory(SavedCardsFactory savedCardsFactory, Provider<ContextResources> provider) {
        this.module = savedCardsFactory;
        this.resultProvider = provider;
    }

    public static CreditCardUseCaseFactory create(SavedCardsFactory savedCardsFactory, Provider<ContextResources> provider) {
        return new CreditCardUseCaseFactory(savedCardsFactory, provider);
    }

    public static SavedCardsEmptyCellFactory provideInstance(SavedCardsFactory savedCardsFactory, ContextResources contextResources) {
        // If createEmptyCellFactory returns null, a NullPointerException is thrown here instead of
        // a null factory being handed onward.
        return Preconditions.checkNotNullFromProvides(savedCardsFactory.createEmptyCellFactory(contextResources));
    }

    @Override
    public SavedCardsEmptyCellFactory get() {
        return provideInstance(this.module, this.resultProvider.get());
    }
}
