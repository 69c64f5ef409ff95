/*
 * Builds an ArtisanLiveDataHolder from seven inputs: the billing info repository, option and
 * string billing field holders, a KepLiveDataHolder, the location selection view model and two
 * more billing field holders. It shares its repository, KepLiveDataHolder, location view model and
 * last two field-holder types with CardInteractorFactory. It differs only in the option and string
 * holders in the second and third places. Every get call reads each provider once and returns a
 * new holder.
 */
package app.cards.di2;

import app.billinginfo.BillingInfoRepository;
import billinginfo.BillingAddressFieldHolder;
import billinginfo.BillingFieldHolder;
import billinginfo.BillingOptionFieldHolder;
import billinginfo.BillingStringFieldHolder;
import app.di.address.LocationSelectionViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardModuleFactory implements Factory<ArtisanLiveDataHolder> {
    private final Provider<BillingInfoRepository> apiProvider;
    private final Provider<BillingOptionFieldHolder> requestProvider;
    private final Provider<BillingStringFieldHolder> responseProvider;
    private final Provider<KepLiveDataHolder> interactorProvider;
    private final Provider<LocationSelectionViewModel> mapperProvider;
    private final Provider<BillingFieldHolder> validatorProvider;
    private final Provider<BillingAddressFieldHolder> formatterProvider;

    /**
     * Fields are assigned in parameter order. Their names are not tied to their types, so rely on
     * position when rewiring.
     */
    public CardModuleFactory(Provider<BillingInfoRepository> provider, Provider<BillingOptionFieldHolder> provider2, Provider<BillingStringFieldHolder> provider3, Provider<KepLiveDataHolder> provider4, Provider<LocationSelectionViewModel> provider5, Provider<BillingFieldHolder> provider6, Provider<BillingAddressFieldHolder> provider7) {
        this.apiProvider = provider;
        this.requestProvider = provider2;
        this.responseProvider = provider3;
        this.interactorProvider = provider4;
        this.mapperProvider = provider5;
        this.validatorProvider = provider6;
        this.formatterProvider = provider7;
    }

    public static CardModuleFactory create(Provider<BillingInfoRepository> provider, Provider<BillingOptionFieldHolder> provider2, Provider<BillingStringFieldHolder> provider3, Provider<KepLiveDataHolder> provider4, Provider<LocationSelectionViewModel> provider5, Provider<BillingFieldHolder> provider6, Provider<BillingAddressFieldHolder> provider7) {
        return new CardModuleFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static ArtisanLiveDataHolder provideInstance(BillingInfoRepository api, BillingOptionFieldHolder requests, BillingStringFieldHolder responses, KepLiveDataHolder interactor, LocationSelectionViewModel mapper, BillingFieldHolder validator, BillingAddressFieldHolder formatter) {
        return new ArtisanLiveDataHolder(api, requests, responses, interactor, mapper, validator, formatter);
    }

    @Override
    public ArtisanLiveDataHolder get() {
        // Every provider is called once per get, left to right, so seven dependencies are resolved
        // for each new holder. A provider that throws aborts the build.
        return provideInstance(this.apiProvider.get(), this.requestProvider.get(), this.responseProvider.get(), this.interactorProvider.get(), this.mapperProvider.get(), this.validatorProvider.get(), this.formatterProvider.get());
    }
}
