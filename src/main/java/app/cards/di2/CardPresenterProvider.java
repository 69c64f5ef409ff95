package app.cards.di2;

import app.billinginfo.BillingInfoRepository;

import gz.d_2;

import o00.a_2;

/**
 * Builds BillingTypeLiveDataHolder on top of the artisan and trader holders.
 */
public final class CardPresenterProvider implements d_2<BillingTypeLiveDataHolder> {
    private final a_2<BillingInfoRepository> apiProvider;
    private final a_2<ArtisanLiveDataHolder> cardRepositoryProvider;
    private final a_2<TraderLiveDataHolder> interactorProvider;

    public CardPresenterProvider(a_2<BillingInfoRepository> provider, a_2<ArtisanLiveDataHolder> provider2, a_2<TraderLiveDataHolder> provider3) {
        this.apiProvider = provider;
        this.cardRepositoryProvider = provider2;
        this.interactorProvider = provider3;
    }

    public static CardPresenterProvider create(a_2<BillingInfoRepository> provider, a_2<ArtisanLiveDataHolder> provider2, a_2<TraderLiveDataHolder> provider3) {
        return new CardPresenterProvider(provider, provider2, provider3);
    }

    public static BillingTypeLiveDataHolder provideInstance(BillingInfoRepository api, ArtisanLiveDataHolder cardRepository, TraderLiveDataHolder interactor) {
        return new BillingTypeLiveDataHolder(api, cardRepository, interactor);
    }

    @Override
    public BillingTypeLiveDataHolder get() {
        // Each call requests one artisan holder and one trader holder from their providers for the
        // new instance.
        return provideInstance(this.apiProvider.get(), this.cardRepositoryProvider.get(), this.interactorProvider.get());
    }
}
