/*
 * Builds BillingInfoDialogController objects for Dagger from six providers, including a Fragment
 * and the PrePaymentViewModel, TaxNumberHolder, PartialBillingInfoUpdater and
 * BillingInfoPanelController types that sibling factories in this package build. Each get() call
 * pulls one value from every provider and passes them to newInstance, and the factory keeps no
 * instance between calls.
 */
package app.payment.billing;

import androidx.fragment.app.Fragment;

import app.dialog.factory.InfoDialogFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentFragmentPresenterFactory implements Factory<BillingInfoDialogController> {
    private final Provider<InfoDialogFactory> analyticsProvider;

    private final Provider<BillingInfoPanelController> mapperProvider;

    private final Provider<PartialBillingInfoUpdater> repositoryProvider;

    private final Provider<Fragment> fragmentProvider;

    private final Provider<PrePaymentViewModel> interactorProvider;

    private final Provider<TaxNumberHolder> stateProvider;

    /**
     * Parameters arrive in the order fragment, view model, tax holder, updater, dialog factory and
     * panel controller, and newInstance and the BillingInfoDialogController constructor share that
     * order. The fields are declared in a different order, and only the parameter order affects
     * construction.
     */
    public PaymentFragmentPresenterFactory(Provider<Fragment> fragmentProvider, Provider<PrePaymentViewModel> interactorProvider, Provider<TaxNumberHolder> stateProvider, Provider<PartialBillingInfoUpdater> repositoryProvider, Provider<InfoDialogFactory> analyticsProvider, Provider<BillingInfoPanelController> mapperProvider) {
        this.fragmentProvider = fragmentProvider;
        this.interactorProvider = interactorProvider;
        this.stateProvider = stateProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.mapperProvider = mapperProvider;
    }

    public static PaymentFragmentPresenterFactory create(Provider<Fragment> fragmentProvider, Provider<PrePaymentViewModel> interactorProvider, Provider<TaxNumberHolder> stateProvider, Provider<PartialBillingInfoUpdater> repositoryProvider, Provider<InfoDialogFactory> analyticsProvider, Provider<BillingInfoPanelController> mapperProvider) {
        return new PaymentFragmentPresenterFactory(fragmentProvider, interactorProvider, stateProvider, repositoryProvider, analyticsProvider, mapperProvider);
    }

    public static BillingInfoDialogController newInstance(Fragment fragment, PrePaymentViewModel interactor, TaxNumberHolder state, PartialBillingInfoUpdater repository, InfoDialogFactory analytics, BillingInfoPanelController mapper) {
        return new BillingInfoDialogController(fragment, interactor, state, repository, analytics, mapper);
    }

    @Override
    public BillingInfoDialogController get() {
        // Every provider is called once per get(), so two controllers built one after another
        // share a view model, tax holder or updater only if those providers return the same
        // object.
        return newInstance(fragmentProvider.get(), interactorProvider.get(), stateProvider.get(), repositoryProvider.get(), analyticsProvider.get(), mapperProvider.get());
    }
}
