/*
 * Builds a BillingInfoPanelController for Dagger from a PaymentContinueHandler and a
 * BillingInfoCoordinator, which is the type PaymentRepositoryFactory produces, and each get()
 * fetches both values again before passing them to newInstance.
 */
package app.payment.billing;

import app.payment.screen.PaymentContinueHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentInteractorFactory implements Factory<BillingInfoPanelController> {
    private final Provider<BillingInfoCoordinator> mapperProvider;

    private final Provider<PaymentContinueHandler> serviceProvider;

    /**
     * The handler comes first and the coordinator second, here as in create, newInstance and the
     * BillingInfoPanelController constructor.
     */
    public PaymentInteractorFactory(Provider<PaymentContinueHandler> serviceProvider, Provider<BillingInfoCoordinator> mapperProvider) {
        this.serviceProvider = serviceProvider;
        this.mapperProvider = mapperProvider;
    }

    public static PaymentInteractorFactory create(Provider<PaymentContinueHandler> serviceProvider, Provider<BillingInfoCoordinator> mapperProvider) {
        return new PaymentInteractorFactory(serviceProvider, mapperProvider);
    }

    public static BillingInfoPanelController newInstance(PaymentContinueHandler service, BillingInfoCoordinator mapper) {
        return new BillingInfoPanelController(service, mapper);
    }

    @Override
    public BillingInfoPanelController get() {
        return newInstance(serviceProvider.get(), mapperProvider.get());
    }
}
