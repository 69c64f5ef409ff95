/*
 * Builds a FinishPaymentWithGalsaVoUseCase for Dagger. Each get call constructs one through
 * createInstance with a PaymentService, then fills two more dependencies through
 * RequestResponseInjector. The three providers are held from construction and queried only inside
 * get, so nothing is resolved until an instance is needed.
 */
package app.providers.billing;

import app.NavigationManager;

import app.network.injection.InitUseCase;

import app.network.injection.RequestResponseInjector;

import app.payment.inject2.PaymentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelFactory implements Factory<FinishPaymentWithGalsaVoUseCase> {
    private final Provider<PaymentService> apiProvider;

    private final Provider<InitUseCase> configProvider;

    private final Provider<NavigationManager> eventBus;

    public ModelFactory(Provider<PaymentService> apiProvider,
                        Provider<InitUseCase> configProvider,
                        Provider<NavigationManager> eventBus) {
        this.apiProvider = apiProvider;
        this.configProvider = configProvider;
        this.eventBus = eventBus;
    }

    public static ModelFactory create(Provider<PaymentService> apiProvider,
                                      Provider<InitUseCase> configProvider,
                                      Provider<NavigationManager> eventBus) {
        return new ModelFactory(apiProvider, configProvider, eventBus);
    }

    public static FinishPaymentWithGalsaVoUseCase createInstance(PaymentService paymentService) {
        return new FinishPaymentWithGalsaVoUseCase(paymentService);
    }

    @Override
    public FinishPaymentWithGalsaVoUseCase get() {
        FinishPaymentWithGalsaVoUseCase instance = createInstance(apiProvider.get());
        // Injection runs after construction, so the constructor cannot see the InitUseCase or
        // NavigationManager. They are set here in this order, request first, then dispatcher.
        RequestResponseInjector.injectRequest(instance, configProvider.get());
        RequestResponseInjector.injectDispatcher(instance, eventBus.get());
        return instance;
    }
}
