/*
 * Supplies the LiveData<String> that PayButtonTextProvider.buildPayButtonText derives from a
 * pending-state MutableLiveData<Boolean>, ContextResources, a CardSelectionController and a
 * PaymentMethodSelector. get() resolves the four providers and passes them, with the directly held
 * PayButtonTextProvider, to the static newInstance. LiveData<String> is the type
 * SummaryViewModelFactory expects for the text it passes to StickyPriceViewModel.
 */
package app.payment.stickyprice;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ContextResources;
import app.cards.di.CardSelectionController;
import app.payment.inject2.PaymentMethodSelector;

public final class SummaryTextLiveDataFactory implements dagger.internal.Factory<LiveData<String>> {
    /**
     * Held directly rather than through a provider, so the same object builds the text on every
     * get().
     */
    private final PayButtonTextProvider payButtonTextProvider;
    /**
     * Has the same MutableLiveData<Boolean> type that StateViewModelFactory passes to
     * SaveCardViewModel. Whether the two receive one instance is decided by the providers, not
     * here.
     */
    private final javax.inject.Provider<MutableLiveData<Boolean>> pendingState;
    private final javax.inject.Provider<ContextResources> contextResources;
    private final javax.inject.Provider<CardSelectionController> cardSelectionController;
    private final javax.inject.Provider<PaymentMethodSelector> paymentMethodSelector;

    public SummaryTextLiveDataFactory(PayButtonTextProvider payButtonTextProvider, javax.inject.Provider<MutableLiveData<Boolean>> pendingStateProvider, javax.inject.Provider<ContextResources> contextResourcesProvider, javax.inject.Provider<CardSelectionController> cardSelectionControllerProvider, javax.inject.Provider<PaymentMethodSelector> paymentMethodSelectorProvider) {
        this.payButtonTextProvider = payButtonTextProvider;
        this.pendingState = pendingStateProvider;
        this.contextResources = contextResourcesProvider;
        this.cardSelectionController = cardSelectionControllerProvider;
        this.paymentMethodSelector = paymentMethodSelectorProvider;
    }

    @Override
    public LiveData<String> get() {
        // The providers are resolved in argument order: pending state, ContextResources,
        // CardSelectionController, then PaymentMethodSelector. If one throws, the later ones are
        // not called and buildPayButtonText never runs.
        return newInstance(this.payButtonTextProvider, this.pendingState.get(), this.contextResources.get(), this.cardSelectionController.get(), this.paymentMethodSelector.get());
    }

    public static SummaryTextLiveDataFactory create(PayButtonTextProvider payButtonTextProvider, javax.inject.Provider<MutableLiveData<Boolean>> pendingStateProvider, javax.inject.Provider<ContextResources> contextResourcesProvider, javax.inject.Provider<CardSelectionController> cardSelectionControllerProvider, javax.inject.Provider<PaymentMethodSelector> paymentMethodSelectorProvider) {
        return new SummaryTextLiveDataFactory(payButtonTextProvider, pendingStateProvider, contextResourcesProvider, cardSelectionControllerProvider, paymentMethodSelectorProvider);
    }

    public static LiveData<String> newInstance(PayButtonTextProvider payButtonTextProvider, MutableLiveData<Boolean> pendingState, ContextResources contextResources, CardSelectionController cardSelectionController, PaymentMethodSelector paymentMethodSelector) {
        // The built text passes through Preconditions.checkNotNullFromProvides before it is returned. Every get() calls
        // buildPayButtonText again, so this factory shares nothing between calls.
        return dagger.internal.Preconditions.checkNotNullFromProvides(payButtonTextProvider.buildPayButtonText(pendingState, contextResources, cardSelectionController, paymentMethodSelector));
    }
}
