package app.payment.stickyprice;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.y_2;

import app.ContextResources;
import app.cards.di.CardSelectionController;
import app.payment.inject2.PaymentMethodSelector;

/**
 * Produces a LiveData<String> through PayButtonTextProvider's buildPayButtonText. The
 * PayButtonTextProvider is held directly, while the other four dependencies are resolved on each
 * get().
 */
public final class SummaryTextLiveDataFactory implements gz.d_2<LiveData<String>> {
    private final PayButtonTextProvider payButtonTextProvider;
    private final o00.a_2<y_2<Boolean>> pendingState;
    private final o00.a_2<ContextResources> contextResources;
    private final o00.a_2<CardSelectionController> cardSelectionController;
    private final o00.a_2<PaymentMethodSelector> paymentMethodSelector;

    /**
     * payButtonTextProvider is taken as an instance rather than a provider, so it stays fixed for
     * the factory's lifetime.
     */
    public SummaryTextLiveDataFactory(PayButtonTextProvider payButtonTextProvider, o00.a_2<y_2<Boolean>> pendingStateProvider, o00.a_2<ContextResources> contextResourcesProvider, o00.a_2<CardSelectionController> cardSelectionControllerProvider, o00.a_2<PaymentMethodSelector> paymentMethodSelectorProvider) {
        this.payButtonTextProvider = payButtonTextProvider;
        this.pendingState = pendingStateProvider;
        this.contextResources = contextResourcesProvider;
        this.cardSelectionController = cardSelectionControllerProvider;
        this.paymentMethodSelector = paymentMethodSelectorProvider;
    }

    @Override
    public LiveData<String> get() {
        return newInstance(this.payButtonTextProvider, this.pendingState.get(), this.contextResources.get(), this.cardSelectionController.get(), this.paymentMethodSelector.get());
    }

    public static SummaryTextLiveDataFactory create(PayButtonTextProvider payButtonTextProvider, o00.a_2<y_2<Boolean>> pendingStateProvider, o00.a_2<ContextResources> contextResourcesProvider, o00.a_2<CardSelectionController> cardSelectionControllerProvider, o00.a_2<PaymentMethodSelector> paymentMethodSelectorProvider) {
        return new SummaryTextLiveDataFactory(payButtonTextProvider, pendingStateProvider, contextResourcesProvider, cardSelectionControllerProvider, paymentMethodSelectorProvider);
    }

    public static LiveData<String> newInstance(PayButtonTextProvider payButtonTextProvider, y_2<Boolean> pendingState, ContextResources contextResources, CardSelectionController cardSelectionController, PaymentMethodSelector paymentMethodSelector) {
        // The built text passes through gz.g_2.e before it is returned. Every get() calls
        // buildPayButtonText again, so this factory shares nothing between calls.
        return dagger.internal.Preconditions.checkNotNullFromProvides(payButtonTextProvider.buildPayButtonText(pendingState, contextResources, cardSelectionController, paymentMethodSelector));
    }
}
