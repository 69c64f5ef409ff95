/*
 * Produces GetPagedReviewsUseCase instances. An ApiClient feeds the constructor.
 * RequestResponseInjector then sets an InitUseCase and a NavigationManager on the new object.
 * Because get() rebuilds the use case and fetches all three dependencies on every call, each
 * consumer receives its own instance, including ReviewsViewFactory when it asks its provider.
 */
package reviews;

import app.NavigationManager;
import app.api.ApiClient;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommentPresenterFactory implements Factory<GetPagedReviewsUseCase> {
    private final Provider<ApiClient> repositoryProvider;
    private final Provider<InitUseCase> dispatcherProvider;
    /**
     * Supplies the NavigationManager that injectDispatcher attaches as the last wiring step.
     */
    private final Provider<NavigationManager> schedulerProvider;

    public CommentPresenterFactory(Provider<ApiClient> provider, Provider<InitUseCase> provider2, Provider<NavigationManager> provider3) {
        this.repositoryProvider = provider;
        this.dispatcherProvider = provider2;
        this.schedulerProvider = provider3;
    }

    public static CommentPresenterFactory create(Provider<ApiClient> provider, Provider<InitUseCase> provider2, Provider<NavigationManager> provider3) {
        return new CommentPresenterFactory(provider, provider2, provider3);
    }

    public static GetPagedReviewsUseCase newInstance(ApiClient apiClient) {
        return new GetPagedReviewsUseCase(apiClient);
    }

    @Override
    public GetPagedReviewsUseCase get() {
        // The use case is built before injection, so the injected values are absent while its
        // constructor runs.
        GetPagedReviewsUseCase newInstance = newInstance(this.repositoryProvider.get());
        RequestResponseInjector.injectRequest(newInstance, this.dispatcherProvider.get());
        RequestResponseInjector.injectDispatcher(newInstance, this.schedulerProvider.get());
        return newInstance;
    }
}
