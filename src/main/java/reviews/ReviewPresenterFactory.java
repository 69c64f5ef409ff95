/*
 * Creates GetPagedRatedReviewsUseCase objects. Each get() call constructs one from a freshly
 * provided ApiClient, then passes it to injectRequest with an InitUseCase and to injectDispatcher
 * with a NavigationManager. The result is a new, fully wired instance on every call, of the kind
 * ReviewsViewFactory passes to the view model it builds.
 */
package reviews;

import app.NavigationManager;
import app.api.ApiClient;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReviewPresenterFactory implements Factory<GetPagedRatedReviewsUseCase> {
    private final Provider<ApiClient> repositoryProvider;
    private final Provider<InitUseCase> dispatcherProvider;
    private final Provider<NavigationManager> schedulerProvider;

    public ReviewPresenterFactory(Provider<ApiClient> provider, Provider<InitUseCase> provider2, Provider<NavigationManager> provider3) {
        this.repositoryProvider = provider;
        this.dispatcherProvider = provider2;
        this.schedulerProvider = provider3;
    }

    public static ReviewPresenterFactory create(Provider<ApiClient> provider, Provider<InitUseCase> provider2, Provider<NavigationManager> provider3) {
        return new ReviewPresenterFactory(provider, provider2, provider3);
    }

    /**
     * Creates the object only. Both RequestResponseInjector steps are left to get().
     */
    public static GetPagedRatedReviewsUseCase newInstance(ApiClient apiClient) {
        return new GetPagedRatedReviewsUseCase(apiClient);
    }

    @Override
    public GetPagedRatedReviewsUseCase get() {
        GetPagedRatedReviewsUseCase newInstance = newInstance(this.repositoryProvider.get());
        // Attaches the InitUseCase once the object exists. A provider failure here leaves the
        // partly built object unreturned.
        RequestResponseInjector.injectRequest(newInstance, this.dispatcherProvider.get());
        RequestResponseInjector.injectDispatcher(newInstance, this.schedulerProvider.get());
        return newInstance;
    }
}
