package app.payment.billing;

import androidx.fragment.app.Fragment;

import app.dialog.factory.InfoDialogFactory;

import gz.d_2;

import o00.a_2;

/**
 * Builds a BillingInfoDialogController from six dependencies, all passed to the constructor. A new
 * controller is created on each get().
 */
public final class PaymentFragmentPresenterFactory implements d_2<BillingInfoDialogController> {
    private final a_2<InfoDialogFactory> analyticsProvider;

    private final a_2<BillingInfoPanelController> mapperProvider;

    private final a_2<PartialBillingInfoUpdater> repositoryProvider;

    private final a_2<Fragment> fragmentProvider;

    private final a_2<PrePaymentViewModel> interactorProvider;

    private final a_2<TaxNumberHolder> stateProvider;

    /**
     * All six parameters have distinct types, so a positional mix-up fails to compile. The order
     * is fragment, view model, tax number holder, partial billing updater, dialog factory, panel
     * controller.
     */
    public PaymentFragmentPresenterFactory(a_2<Fragment> fragmentProvider, a_2<PrePaymentViewModel> interactorProvider, a_2<TaxNumberHolder> stateProvider, a_2<PartialBillingInfoUpdater> repositoryProvider, a_2<InfoDialogFactory> analyticsProvider, a_2<BillingInfoPanelController> mapperProvider) {
        this.fragmentProvider = fragmentProvider;
        this.interactorProvider = interactorProvider;
        this.stateProvider = stateProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.mapperProvider = mapperProvider;
    }

    public static PaymentFragmentPresenterFactory create(a_2<Fragment> fragmentProvider, a_2<PrePaymentViewModel> interactorProvider, a_2<TaxNumberHolder> stateProvider, a_2<PartialBillingInfoUpdater> repositoryProvider, a_2<InfoDialogFactory> analyticsProvider, a_2<BillingInfoPanelController> mapperProvider) {
        return new PaymentFragmentPresenterFactory(fragmentProvider, interactorProvider, stateProvider, repositoryProvider, analyticsProvider, mapperProvider);
    }

    /**
     * Takes the general androidx Fragment, not a specific payment fragment type.
     */
    public static BillingInfoDialogController newInstance(Fragment fragment, PrePaymentViewModel interactor, TaxNumberHolder state, PartialBillingInfoUpdater repository, InfoDialogFactory analytics, BillingInfoPanelController mapper) {
        return new BillingInfoDialogController(fragment, interactor, state, repository, analytics, mapper);
    }

    @Override
    public BillingInfoDialogController get() {
        return newInstance(fragmentProvider.get(), interactorProvider.get(), stateProvider.get(), repositoryProvider.get(), analyticsProvider.get(), mapperProvider.get());
    }
}
