/*
 * Creates UpdatePartialBillingInfoUseCase instances backed by an ApiClient. It then attaches an
 * InitUseCase and a NavigationManager with RequestResponseInjector, as the other factories in this
 * package do for their use cases.
 */
package app.payment.di2;

import app.NavigationManager;

import app.api.ApiClient;

import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentPresenterFactory implements Factory<UpdatePartialBillingInfoUseCase> {
    private final Provider<ApiClient> apiClientProvider;

    private final Provider<InitUseCase> initUseCaseProvider;

    private final Provider<NavigationManager> navigationManagerProvider;

    public PaymentPresenterFactory(Provider<ApiClient> apiClient, Provider<InitUseCase> initUseCase,
            Provider<NavigationManager> schedulers) {
        this.apiClientProvider = apiClient;
        this.initUseCaseProvider = initUseCase;
        this.navigationManagerProvider = schedulers;
    }

    public static PaymentPresenterFactory create(Provider<ApiClient> apiClient, Provider<InitUseCase> initUseCase,
            Provider<NavigationManager> schedulers) {
        return new PaymentPresenterFactory(apiClient, initUseCase, schedulers);
    }

    /**
     * Only the ApiClient goes into the constructor. The other two dependencies are not part of it
     * and must be injected afterwards, as get() does.
     */
    public static UpdatePartialBillingInfoUseCase newInstance(ApiClient apiClient) {
        return new UpdatePartialBillingInfoUseCase(apiClient);
    }

    @Override
    public UpdatePartialBillingInfoUseCase get() {
        // Each get() resolves the ApiClient again, so whether use cases share one client depends
        // on how that provider is bound.
        UpdatePartialBillingInfoUseCase instance = newInstance(apiClientProvider.get());
        RequestResponseInjector.injectRequest(instance, initUseCaseProvider.get());
        RequestResponseInjector.injectDispatcher(instance, navigationManagerProvider.get());
        return instance;
    }
}
