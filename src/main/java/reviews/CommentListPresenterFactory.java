/*
 * Builds GetUnCatalogReviewsUseCase objects for injection. get() constructs the use case from an
 * ApiClient, then uses RequestResponseInjector to attach an InitUseCase and a NavigationManager.
 * No instance is kept between calls. Each get() repeats all three provider lookups and returns a
 * new object, which ReviewsViewFactory can consume through its Provider.
 */
package reviews;

import app.NavigationManager;
import app.api.ApiClient;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommentListPresenterFactory implements Factory<GetUnCatalogReviewsUseCase> {
    private final Provider<ApiClient> repositoryProvider;
    private final Provider<InitUseCase> dispatcherProvider;
    private final Provider<NavigationManager> schedulerProvider;

    public CommentListPresenterFactory(Provider<ApiClient> provider, Provider<InitUseCase> provider2, Provider<NavigationManager> provider3) {
        this.repositoryProvider = provider;
        this.dispatcherProvider = provider2;
        this.schedulerProvider = provider3;
    }

    public static CommentListPresenterFactory create(Provider<ApiClient> provider, Provider<InitUseCase> provider2, Provider<NavigationManager> provider3) {
        return new CommentListPresenterFactory(provider, provider2, provider3);
    }

    /**
     * Performs the constructor step only, leaving out the InitUseCase and NavigationManager that
     * get() injects afterwards.
     */
    public static GetUnCatalogReviewsUseCase newInstance(ApiClient apiClient) {
        return new GetUnCatalogReviewsUseCase(apiClient);
    }

    @Override
    public GetUnCatalogReviewsUseCase get() {
        // Construction must come before the two injector calls, which act on the object returned
        // here.
        GetUnCatalogReviewsUseCase newInstance = newInstance(this.repositoryProvider.get());
        RequestResponseInjector.injectRequest(newInstance, this.dispatcherProvider.get());
        RequestResponseInjector.injectDispatcher(newInstance, this.schedulerProvider.get());
        return newInstance;
    }
}
