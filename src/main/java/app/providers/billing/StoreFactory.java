/*
 * Produces ResendSavedCardOtpUseCase objects for Dagger. The PaymentService goes to the
 * constructor, then RequestResponseInjector sets the InitUseCase and the NavigationManager on the
 * finished object. A new instance is built on every get call, with each provider read once.
 */
package app.providers.billing;

import app.NavigationManager;

import app.network.injection.InitUseCase;

import app.network.injection.RequestResponseInjector;

import app.payment.inject2.PaymentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreFactory implements Factory<ResendSavedCardOtpUseCase> {
    private final Provider<PaymentService> apiProvider;

    private final Provider<InitUseCase> configProvider;

    private final Provider<NavigationManager> eventBus;

    public StoreFactory(Provider<PaymentService> apiProvider,
                        Provider<InitUseCase> configProvider,
                        Provider<NavigationManager> eventBus) {
        this.apiProvider = apiProvider;
        this.configProvider = configProvider;
        this.eventBus = eventBus;
    }

    public static StoreFactory create(Provider<PaymentService> apiProvider,
                                      Provider<InitUseCase> configProvider,
                                      Provider<NavigationManager> eventBus) {
        return new StoreFactory(apiProvider, configProvider, eventBus);
    }

    /**
     * Static entry point that only runs the constructor. An object made here alone has no injected
     * InitUseCase or NavigationManager.
     */
    public static ResendSavedCardOtpUseCase createInstance(PaymentService paymentService) {
        return new ResendSavedCardOtpUseCase(paymentService);
    }

    @Override
    public ResendSavedCardOtpUseCase get() {
        ResendSavedCardOtpUseCase instance = createInstance(apiProvider.get());
        RequestResponseInjector.injectRequest(instance, configProvider.get());
        RequestResponseInjector.injectDispatcher(instance, eventBus.get());
        return instance;
    }
}
