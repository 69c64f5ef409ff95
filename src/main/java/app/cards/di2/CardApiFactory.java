package app.cards.di2;

import app.billinginfo.BillingInfoRepository;
import app.config.FieldState;

import gz.d_2;

import o00.a_2;

/**
 * Creates a KepLiveDataHolder from the billing repository and a single string field state.
 */
public final class CardApiFactory implements d_2<KepLiveDataHolder> {
    private final a_2<BillingInfoRepository> apiProvider;
    private final a_2<FieldState<String>> urlProvider;

    public CardApiFactory(a_2<BillingInfoRepository> provider, a_2<FieldState<String>> provider2) {
        this.apiProvider = provider;
        this.urlProvider = provider2;
    }

    public static CardApiFactory create(a_2<BillingInfoRepository> provider, a_2<FieldState<String>> provider2) {
        return new CardApiFactory(provider, provider2);
    }

    public static KepLiveDataHolder provideInstance(BillingInfoRepository api, FieldState<String> url) {
        return new KepLiveDataHolder(api, url);
    }

    @Override
    public KepLiveDataHolder get() {
        // Its FieldState<String> shares a type with the other holders' rules. Binding the wrong
        // one would still compile.
        return provideInstance(this.apiProvider.get(), this.urlProvider.get());
    }
}
