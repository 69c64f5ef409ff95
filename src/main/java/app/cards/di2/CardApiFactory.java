/*
 * Creates a KepLiveDataHolder from the billing info repository and a string FieldState. Both are
 * fetched from their providers on each get, so every call yields a separate holder.
 */
package app.cards.di2;

import app.billinginfo.BillingInfoRepository;
import app.config.FieldState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardApiFactory implements Factory<KepLiveDataHolder> {
    private final Provider<BillingInfoRepository> apiProvider;
    private final Provider<FieldState<String>> urlProvider;

    public CardApiFactory(Provider<BillingInfoRepository> provider, Provider<FieldState<String>> provider2) {
        this.apiProvider = provider;
        this.urlProvider = provider2;
    }

    public static CardApiFactory create(Provider<BillingInfoRepository> provider, Provider<FieldState<String>> provider2) {
        return new CardApiFactory(provider, provider2);
    }

    /**
     * Arguments reach the constructor in the same order as the providers passed to create:
     * repository first, field state second.
     */
    public static KepLiveDataHolder provideInstance(BillingInfoRepository api, FieldState<String> url) {
        return new KepLiveDataHolder(api, url);
    }

    @Override
    public KepLiveDataHolder get() {
        return provideInstance(this.apiProvider.get(), this.urlProvider.get());
    }
}
