package app.messaging.usecase;

import app.NavigationManager;
import app.api.ApiClient;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import gz.d_2;
import o00.a_2;

/**
 * Builds a MarkAsReadUnreadUseCase from an ApiClient, then sets its InitUseCase and
 * NavigationManager afterwards.
 */
public final class ProductWarrantyPresenterFactory implements d_2<MarkAsReadUnreadUseCase> {
    private final a_2<ApiClient> repositoryProvider;
    private final a_2<InitUseCase> dispatcherProvider;
    private final a_2<NavigationManager> schedulerProvider;

    public ProductWarrantyPresenterFactory(a_2<ApiClient> provider, a_2<InitUseCase> provider2, a_2<NavigationManager> provider3) {
        this.repositoryProvider = provider;
        this.dispatcherProvider = provider2;
        this.schedulerProvider = provider3;
    }

    public static ProductWarrantyPresenterFactory create(a_2<ApiClient> provider, a_2<InitUseCase> provider2, a_2<NavigationManager> provider3) {
        return new ProductWarrantyPresenterFactory(provider, provider2, provider3);
    }

    public static MarkAsReadUnreadUseCase newInstance(ApiClient apiClient) {
        return new MarkAsReadUnreadUseCase(apiClient);
    }

    @Override
    public MarkAsReadUnreadUseCase get() {
        MarkAsReadUnreadUseCase newInstance = newInstance(this.repositoryProvider.get());
        // dispatcherProvider yields the InitUseCase for injectRequest; schedulerProvider yields
        // the NavigationManager for injectDispatcher.
        RequestResponseInjector.injectRequest(newInstance, this.dispatcherProvider.get());
        RequestResponseInjector.injectDispatcher(newInstance, this.schedulerProvider.get());
        return newInstance;
    }
}
