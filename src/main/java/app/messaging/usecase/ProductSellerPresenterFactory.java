/*
 * Builds GetMessageDetailUseCase objects. The ApiClient goes into the constructor, then the object
 * is passed to injectRequest with an InitUseCase and to injectDispatcher with a NavigationManager.
 * Each call to get() asks all three providers again and returns a newly built, fully wired use
 * case.
 */
package app.messaging.usecase;

import app.NavigationManager;
import app.api.ApiClient;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductSellerPresenterFactory implements Factory<GetMessageDetailUseCase> {
    private final Provider<ApiClient> repositoryProvider;
    private final Provider<InitUseCase> dispatcherProvider;
    private final Provider<NavigationManager> schedulerProvider;

    public ProductSellerPresenterFactory(Provider<ApiClient> provider, Provider<InitUseCase> provider2, Provider<NavigationManager> provider3) {
        this.repositoryProvider = provider;
        this.dispatcherProvider = provider2;
        this.schedulerProvider = provider3;
    }

    public static ProductSellerPresenterFactory create(Provider<ApiClient> provider, Provider<InitUseCase> provider2, Provider<NavigationManager> provider3) {
        return new ProductSellerPresenterFactory(provider, provider2, provider3);
    }

    /**
     * Skips both RequestResponseInjector steps. Only get() gives a use case with all three values
     * set.
     */
    public static GetMessageDetailUseCase newInstance(ApiClient apiClient) {
        return new GetMessageDetailUseCase(apiClient);
    }

    @Override
    public GetMessageDetailUseCase get() {
        GetMessageDetailUseCase newInstance = newInstance(this.repositoryProvider.get());
        // Runs after construction, so the InitUseCase is not available while the constructor runs.
        RequestResponseInjector.injectRequest(newInstance, this.dispatcherProvider.get());
        RequestResponseInjector.injectDispatcher(newInstance, this.schedulerProvider.get());
        return newInstance;
    }
}
