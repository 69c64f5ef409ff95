/*
 * Supplies the LiveData<Boolean> that PaymentCardViewFactory.getSelectionState builds from a
 * CardSelectionController, as a Dagger Factory. get() resolves the controller from its provider
 * and hands it, with the module, to the static newInstance, which callers can also use directly
 * without a factory instance.
 */
package app.masterpass.di;

import androidx.lifecycle.LiveData;

import app.cards.di.CardSelectionController;

public final class BooleanLiveDataFactory implements dagger.internal.Factory<LiveData<Boolean>> {
    private final PaymentCardViewFactory module;
    private final javax.inject.Provider<CardSelectionController> cardSelectionController;

    public BooleanLiveDataFactory(PaymentCardViewFactory module, javax.inject.Provider<CardSelectionController> cardSelectionController) {
        this.module = module;
        this.cardSelectionController = cardSelectionController;
    }

    /**
     * Takes the same arguments as the constructor; the module is held by reference rather than
     * through a provider, so factories made from one module all call the same object.
     */
    public static BooleanLiveDataFactory create(PaymentCardViewFactory module, javax.inject.Provider<CardSelectionController> cardSelectionController) {
        return new BooleanLiveDataFactory(module, cardSelectionController);
    }

    @Override
    public LiveData<Boolean> get() {
        return newInstance(this.module, this.cardSelectionController.get());
    }

    public static LiveData<Boolean> newInstance(PaymentCardViewFactory module, CardSelectionController cardSelectionController) {
        // Uses the CardSelectionController resolved on this call, and the result passes through
        // Preconditions.checkNotNullFromProvides before it is returned. getSelectionState is called again on every get().
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.getSelectionState(cardSelectionController));
    }
}
