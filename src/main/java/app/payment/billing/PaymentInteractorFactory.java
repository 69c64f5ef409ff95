package app.payment.billing;

import app.payment.screen.PaymentContinueHandler;

import gz.d_2;

import o00.a_2;

/**
 * Builds a BillingInfoPanelController from the continue handler and the BillingInfoCoordinator.
 * Both are requested from their providers on each get().
 */
public final class PaymentInteractorFactory implements d_2<BillingInfoPanelController> {
    private final a_2<BillingInfoCoordinator> mapperProvider;

    private final a_2<PaymentContinueHandler> serviceProvider;

    public PaymentInteractorFactory(a_2<PaymentContinueHandler> serviceProvider, a_2<BillingInfoCoordinator> mapperProvider) {
        this.serviceProvider = serviceProvider;
        this.mapperProvider = mapperProvider;
    }

    public static PaymentInteractorFactory create(a_2<PaymentContinueHandler> serviceProvider, a_2<BillingInfoCoordinator> mapperProvider) {
        return new PaymentInteractorFactory(serviceProvider, mapperProvider);
    }

    /**
     * The handler comes first and the coordinator second, the same order the constructor takes.
     */
    public static BillingInfoPanelController newInstance(PaymentContinueHandler service, BillingInfoCoordinator mapper) {
        return new BillingInfoPanelController(service, mapper);
    }

    @Override
    public BillingInfoPanelController get() {
        return newInstance(serviceProvider.get(), mapperProvider.get());
    }
}
