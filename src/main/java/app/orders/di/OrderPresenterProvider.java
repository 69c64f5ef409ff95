/*
 * Dagger factory for GetReviewSummaryUseCase, which is built in two steps inside get(). The
 * constructor receives an ApiClient, and RequestResponseInjector then sets an InitUseCase followed
 * by a NavigationManager on the instance.
 */
package app.orders.di;

import app.NavigationManager;
import app.api.ApiClient;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPresenterProvider implements Factory<GetReviewSummaryUseCase> {

    private final Provider<ApiClient> servicesProvider;
    /**
     * Its value reaches the use case through injectRequest, after construction.
     */
    private final Provider<InitUseCase> repositoryProvider;
    private final Provider<NavigationManager> contextProvider;

    public OrderPresenterProvider(
            Provider<ApiClient> servicesProvider,
            Provider<InitUseCase> repositoryProvider,
            Provider<NavigationManager> contextProvider
    ) {
        this.servicesProvider = servicesProvider;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    public static OrderPresenterProvider create(Provider<ApiClient> servicesProvider,
            Provider<InitUseCase> repositoryProvider,
            Provider<NavigationManager> contextProvider) {
        return new OrderPresenterProvider(servicesProvider, repositoryProvider, contextProvider);
    }

    /**
     * Constructor step alone; the result lacks the InitUseCase and NavigationManager that get()
     * injects.
     */
    public static GetReviewSummaryUseCase newInstance(ApiClient orderService) {
        return new GetReviewSummaryUseCase(orderService);
    }

    @Override
    public GetReviewSummaryUseCase get() {
        // The ApiClient is fetched first, then the other two providers are asked in injection
        // order; nothing is cached between calls.
        GetReviewSummaryUseCase instance = newInstance(servicesProvider.get());
        RequestResponseInjector.injectRequest(instance, repositoryProvider.get());
        RequestResponseInjector.injectDispatcher(instance, contextProvider.get());
        return instance;
    }
}
