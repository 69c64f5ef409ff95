/*
 * Builds OrderRefundDetailDataSource objects for Dagger. get() constructs one from the OrderApi
 * provider through newInstance, then uses RequestResponseInjector to set an InitUseCase and a
 * NavigationManager on it. Each get() call asks all three providers again and returns a new data
 * source.
 */
package app.provider;

import api.OrderApi;
import app.NavigationManager;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderFactory implements Factory<OrderRefundDetailDataSource> {
    private final Provider<OrderApi> orderApiProvider;
    private final Provider<InitUseCase> initUseCaseProvider;
    private final Provider<NavigationManager> navigatorProvider;

    public ProviderFactory(Provider<OrderApi> orderApiProvider, Provider<InitUseCase> initUseCaseProvider, Provider<NavigationManager> navigatorProvider) {
        this.orderApiProvider = orderApiProvider;
        this.initUseCaseProvider = initUseCaseProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static ProviderFactory create(Provider<OrderApi> orderApiProvider, Provider<InitUseCase> initUseCaseProvider, Provider<NavigationManager> navigatorProvider) {
        return new ProviderFactory(orderApiProvider, initUseCaseProvider, navigatorProvider);
    }

    public static OrderRefundDetailDataSource newInstance(OrderApi orderApi) {
        return new OrderRefundDetailDataSource(orderApi);
    }

    @Override
    public OrderRefundDetailDataSource get() {
        OrderRefundDetailDataSource instance = newInstance(orderApiProvider.get());
        // Both injections happen after construction, so the constructor only sees OrderApi; the
        // instance is returned only once both fields are set.
        RequestResponseInjector.injectRequest(instance, initUseCaseProvider.get());
        RequestResponseInjector.injectDispatcher(instance, navigatorProvider.get());

        return instance;
    }
}
