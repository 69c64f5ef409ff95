package app.orders.di;

import app.NavigationManager;
import app.api.ApiClient;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import gz.d_2;

import o00.a_2;

/**
 * Supplies GetReviewSummaryUseCase. The ApiClient goes through the constructor, and the
 * InitUseCase and NavigationManager are set afterwards.
 */
public final class OrderPresenterProvider implements d_2<GetReviewSummaryUseCase> {

    private final a_2<ApiClient> servicesProvider;
    private final a_2<InitUseCase> repositoryProvider;
    private final a_2<NavigationManager> contextProvider;

    public OrderPresenterProvider(
            a_2<ApiClient> servicesProvider,
            a_2<InitUseCase> repositoryProvider,
            a_2<NavigationManager> contextProvider
    ) {
        this.servicesProvider = servicesProvider;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    public static OrderPresenterProvider create(a_2<ApiClient> servicesProvider,
            a_2<InitUseCase> repositoryProvider,
            a_2<NavigationManager> contextProvider) {
        return new OrderPresenterProvider(servicesProvider, repositoryProvider, contextProvider);
    }

    public static GetReviewSummaryUseCase newInstance(ApiClient orderService) {
        return new GetReviewSummaryUseCase(orderService);
    }

    @Override
    public GetReviewSummaryUseCase get() {
        // The constructor sees only the ApiClient. The request and dispatcher are set after it
        // returns, request first, so neither is available during construction.
        GetReviewSummaryUseCase instance = newInstance(servicesProvider.get());
        RequestResponseInjector.injectRequest(instance, repositoryProvider.get());
        // The NavigationManager is the value set as the dispatcher.
        RequestResponseInjector.injectDispatcher(instance, contextProvider.get());
        return instance;
    }
}
