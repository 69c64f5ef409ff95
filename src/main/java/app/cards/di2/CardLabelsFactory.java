/*
 * Builds a TaxRelatedLiveDataHolder from the billing info repository and three string FieldState
 * values. A fresh value is taken from each provider whenever get runs.
 */
package app.cards.di2;

import app.billinginfo.BillingInfoRepository;
import app.config.FieldState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardLabelsFactory implements Factory<TaxRelatedLiveDataHolder> {
    private final Provider<BillingInfoRepository> apiProvider;
    /**
     * The three FieldState providers share one type, so the compiler can't catch a swap. Their
     * position in create alone decides whether the holder receives each one as title, message or
     * button.
     */
    private final Provider<FieldState<String>> titleProvider;
    private final Provider<FieldState<String>> messageProvider;
    private final Provider<FieldState<String>> buttonProvider;

    public CardLabelsFactory(Provider<BillingInfoRepository> provider, Provider<FieldState<String>> provider2, Provider<FieldState<String>> provider3, Provider<FieldState<String>> provider4) {
        this.apiProvider = provider;
        this.titleProvider = provider2;
        this.messageProvider = provider3;
        this.buttonProvider = provider4;
    }

    public static CardLabelsFactory create(Provider<BillingInfoRepository> provider, Provider<FieldState<String>> provider2, Provider<FieldState<String>> provider3, Provider<FieldState<String>> provider4) {
        return new CardLabelsFactory(provider, provider2, provider3, provider4);
    }

    public static TaxRelatedLiveDataHolder provideInstance(BillingInfoRepository api, FieldState<String> title, FieldState<String> message, FieldState<String> button) {
        return new TaxRelatedLiveDataHolder(api, title, message, button);
    }

    @Override
    public TaxRelatedLiveDataHolder get() {
        // The order of the three field states here must mirror the provideInstance parameters:
        // title, message, button.
        return provideInstance(this.apiProvider.get(), this.titleProvider.get(), this.messageProvider.get(), this.buttonProvider.get());
    }
}
