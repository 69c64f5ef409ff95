/*
 * Builds a ShippingSellerInfoUseCase from an OrderApi, then completes it through
 * RequestResponseInjector with an InitUseCase as its request and a NavigationManager as its
 * dispatcher. Construction and injection are split: newInstance only constructs, and get does
 * both, so an object made through newInstance alone has neither value injected.
 */
package app.order.refund2;

import api.OrderApi;

import app.NavigationManager;

import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundDetailFactory implements Factory<ShippingSellerInfoUseCase> {
    private final Provider<InitUseCase> detailProvider;
    private final Provider<OrderApi> presenterProvider;
    private final Provider<NavigationManager> shippingInfoProvider;

    /**
     * The constructor takes the OrderApi provider first, not in field declaration order; create
     * and any caller must pass providers in this parameter order.
     */
    public RefundDetailFactory(Provider<OrderApi> presenterProvider, Provider<InitUseCase> detailProvider, Provider<NavigationManager> shippingInfoProvider) {
        this.presenterProvider = presenterProvider;
        this.detailProvider = detailProvider;
        this.shippingInfoProvider = shippingInfoProvider;
    }

    public static RefundDetailFactory create(Provider<OrderApi> presenterProvider, Provider<InitUseCase> detailProvider, Provider<NavigationManager> shippingInfoProvider) {
        return new RefundDetailFactory(presenterProvider, detailProvider, shippingInfoProvider);
    }

    public static ShippingSellerInfoUseCase newInstance(OrderApi orderApi) {
        return new ShippingSellerInfoUseCase(orderApi);
    }

    @Override
    public ShippingSellerInfoUseCase get() {
        ShippingSellerInfoUseCase newInstance = newInstance(this.presenterProvider.get());
        // The use case is fully constructed before these two calls, so its constructor cannot see
        // the request or the dispatcher.
        RequestResponseInjector.injectRequest(newInstance, this.detailProvider.get());
        RequestResponseInjector.injectDispatcher(newInstance, this.shippingInfoProvider.get());
        return newInstance;
    }
}
