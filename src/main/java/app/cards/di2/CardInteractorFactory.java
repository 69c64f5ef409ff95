/*
 * Builds a TraderLiveDataHolder from seven dependencies: the billing info repository, the
 * company-title and tax-related holders, a KepLiveDataHolder, the location selection view model
 * and two billing field holders. Each get pulls a value from every provider and constructs a new
 * holder, so any sharing among holders depends on how those providers are scoped. The
 * KepLiveDataHolder, view model and field-holder inputs are the same types CardModuleFactory
 * consumes, letting both holders draw on common bindings.
 */
package app.cards.di2;

import app.billinginfo.BillingInfoRepository;
import billinginfo.BillingAddressFieldHolder;
import billinginfo.BillingFieldHolder;
import app.di.address.LocationSelectionViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardInteractorFactory implements Factory<TraderLiveDataHolder> {
    private final Provider<BillingInfoRepository> apiProvider;
    private final Provider<CompanyTitleLiveDataHolder> repositoryProvider;
    private final Provider<TaxRelatedLiveDataHolder> cacheProvider;
    private final Provider<KepLiveDataHolder> moduleProvider;
    private final Provider<LocationSelectionViewModel> mapperProvider;
    private final Provider<BillingFieldHolder> validatorProvider;
    private final Provider<BillingAddressFieldHolder> formatterProvider;

    /**
     * Providers are stored in argument order. Field names don't follow their types, so match them
     * by position when editing.
     */
    public CardInteractorFactory(Provider<BillingInfoRepository> provider, Provider<CompanyTitleLiveDataHolder> provider2, Provider<TaxRelatedLiveDataHolder> provider3, Provider<KepLiveDataHolder> provider4, Provider<LocationSelectionViewModel> provider5, Provider<BillingFieldHolder> provider6, Provider<BillingAddressFieldHolder> provider7) {
        this.apiProvider = provider;
        this.repositoryProvider = provider2;
        this.cacheProvider = provider3;
        this.moduleProvider = provider4;
        this.mapperProvider = provider5;
        this.validatorProvider = provider6;
        this.formatterProvider = provider7;
    }

    public static CardInteractorFactory create(Provider<BillingInfoRepository> provider, Provider<CompanyTitleLiveDataHolder> provider2, Provider<TaxRelatedLiveDataHolder> provider3, Provider<KepLiveDataHolder> provider4, Provider<LocationSelectionViewModel> provider5, Provider<BillingFieldHolder> provider6, Provider<BillingAddressFieldHolder> provider7) {
        return new CardInteractorFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static TraderLiveDataHolder provideInstance(BillingInfoRepository api, CompanyTitleLiveDataHolder repository, TaxRelatedLiveDataHolder cache, KepLiveDataHolder module, LocationSelectionViewModel mapper, BillingFieldHolder validator, BillingAddressFieldHolder formatter) {
        return new TraderLiveDataHolder(api, repository, cache, module, mapper, validator, formatter);
    }

    @Override
    public TraderLiveDataHolder get() {
        // Providers are queried left to right in constructor order. A provider that throws stops
        // construction before later providers are called.
        return provideInstance(this.apiProvider.get(), this.repositoryProvider.get(), this.cacheProvider.get(), this.moduleProvider.get(), this.mapperProvider.get(), this.validatorProvider.get(), this.formatterProvider.get());
    }
}
