/*
 * Builds a BillingTypeLiveDataHolder from the billing info repository plus the holder types that
 * CardModuleFactory and CardInteractorFactory build. When those factories back the providers, each
 * get here constructs both holders and their full dependency sets anew.
 */
package app.cards.di2;

import app.billinginfo.BillingInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardPresenterProvider implements Factory<BillingTypeLiveDataHolder> {
    private final Provider<BillingInfoRepository> apiProvider;
    private final Provider<ArtisanLiveDataHolder> cardRepositoryProvider;
    private final Provider<TraderLiveDataHolder> interactorProvider;

    public CardPresenterProvider(Provider<BillingInfoRepository> provider, Provider<ArtisanLiveDataHolder> provider2, Provider<TraderLiveDataHolder> provider3) {
        this.apiProvider = provider;
        this.cardRepositoryProvider = provider2;
        this.interactorProvider = provider3;
    }

    public static CardPresenterProvider create(Provider<BillingInfoRepository> provider, Provider<ArtisanLiveDataHolder> provider2, Provider<TraderLiveDataHolder> provider3) {
        return new CardPresenterProvider(provider, provider2, provider3);
    }

    public static BillingTypeLiveDataHolder provideInstance(BillingInfoRepository api, ArtisanLiveDataHolder cardRepository, TraderLiveDataHolder interactor) {
        return new BillingTypeLiveDataHolder(api, cardRepository, interactor);
    }

    @Override
    public BillingTypeLiveDataHolder get() {
        // The repository comes first, then the artisan holder, then the trader holder, matching
        // the constructor. A provider returning null passes straight through, since nothing here
        // checks it.
        return provideInstance(this.apiProvider.get(), this.cardRepositoryProvider.get(), this.interactorProvider.get());
    }
}
