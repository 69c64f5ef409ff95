/*
 * Builds a BillingInfoCoordinator for Dagger that joins three billing pieces made by sibling
 * factories: the PrePaymentViewModel, the TaxNumberHolder and the PartialBillingInfoUpdater.
 * PaymentInteractorFactory takes the coordinator in turn and wraps it in a
 * BillingInfoPanelController.
 */
package app.payment.billing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRepositoryFactory implements Factory<BillingInfoCoordinator> {
    private final Provider<PartialBillingInfoUpdater> partialBillingProvider;

    private final Provider<TaxNumberHolder> prePaymentProvider;

    private final Provider<PrePaymentViewModel> interactorProvider;

    /**
     * The constructor, create, newInstance and the coordinator constructor all use the order view
     * model, tax holder, updater, even though the fields list them in reverse.
     */
    public PaymentRepositoryFactory(Provider<PrePaymentViewModel> interactorProvider, Provider<TaxNumberHolder> prePaymentProvider, Provider<PartialBillingInfoUpdater> partialBillingProvider) {
        this.interactorProvider = interactorProvider;
        this.prePaymentProvider = prePaymentProvider;
        this.partialBillingProvider = partialBillingProvider;
    }

    public static PaymentRepositoryFactory create(Provider<PrePaymentViewModel> interactorProvider, Provider<TaxNumberHolder> prePaymentProvider, Provider<PartialBillingInfoUpdater> partialBillingProvider) {
        return new PaymentRepositoryFactory(interactorProvider, prePaymentProvider, partialBillingProvider);
    }

    public static BillingInfoCoordinator newInstance(PrePaymentViewModel interactor, TaxNumberHolder prePayment, PartialBillingInfoUpdater partialBilling) {
        return new BillingInfoCoordinator(interactor, prePayment, partialBilling);
    }

    @Override
    public BillingInfoCoordinator get() {
        return newInstance(interactorProvider.get(), prePaymentProvider.get(), partialBillingProvider.get());
    }
}
