/*
 * Builds a SaveRefundCargoUseCase from an OrderApi and the refund shipping-info fragment data,
 * then hands it an InitUseCase request and a NavigationManager dispatcher through
 * RequestResponseInjector. get resolves all four providers on every call: two for the constructor
 * and two for the injection calls that follow it.
 */
package app.order.refund2;

import api.OrderApi;

import app.NavigationManager;

import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import com.v2.order.refund.shippinginfo.model.OrderRefundShippingInfoFragmentData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundShippingInfoFactory implements Factory<SaveRefundCargoUseCase> {
    private final Provider<InitUseCase> detailProvider;
    private final Provider<OrderApi> fragmentProvider;
    private final Provider<OrderRefundShippingInfoFragmentData> fragmentDataProvider;
    private final Provider<NavigationManager> shippingInfoProvider;

    public RefundShippingInfoFactory(Provider<OrderApi> fragmentProvider, Provider<OrderRefundShippingInfoFragmentData> fragmentDataProvider, Provider<InitUseCase> detailProvider, Provider<NavigationManager> shippingInfoProvider) {
        this.fragmentProvider = fragmentProvider;
        this.fragmentDataProvider = fragmentDataProvider;
        this.detailProvider = detailProvider;
        this.shippingInfoProvider = shippingInfoProvider;
    }

    public static RefundShippingInfoFactory create(Provider<OrderApi> fragmentProvider, Provider<OrderRefundShippingInfoFragmentData> fragmentDataProvider, Provider<InitUseCase> detailProvider, Provider<NavigationManager> shippingInfoProvider) {
        return new RefundShippingInfoFactory(fragmentProvider, fragmentDataProvider, detailProvider, shippingInfoProvider);
    }

    /**
     * Only the two constructor arguments appear here; a caller using newInstance directly must
     * make both RequestResponseInjector calls itself to match what get returns.
     */
    public static SaveRefundCargoUseCase newInstance(OrderApi orderApi, OrderRefundShippingInfoFragmentData orderRefundShippingInfoFragmentData) {
        return new SaveRefundCargoUseCase(orderApi, orderRefundShippingInfoFragmentData);
    }

    @Override
    public SaveRefundCargoUseCase get() {
        SaveRefundCargoUseCase newInstance = newInstance(this.fragmentProvider.get(), this.fragmentDataProvider.get());
        // Injection runs after construction, so the constructor cannot see the request or
        // dispatcher; each provider's get is called once per use case, constructor arguments
        // first, then the injected values.
        RequestResponseInjector.injectRequest(newInstance, this.detailProvider.get());
        RequestResponseInjector.injectDispatcher(newInstance, this.shippingInfoProvider.get());
        return newInstance;
    }
}
