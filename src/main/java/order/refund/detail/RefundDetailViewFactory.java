/*
 * Dagger factory that produces an OrderRefundDetailNavigator bound to a fragment.
 */
package order.refund.detail;

import com.v2.order.refund.detail.OrderRefundDetailFragment;

import dagger.internal.Factory;

public final class RefundDetailViewFactory implements Factory<OrderRefundDetailNavigator> {

    private final javax.inject.Provider<OrderRefundDetailFragment> fragmentProvider;

    public RefundDetailViewFactory(javax.inject.Provider<OrderRefundDetailFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }
    @Override
    public OrderRefundDetailNavigator get() {
        // Each call builds a new navigator around whatever fragment the provider returns at that
        // moment.
        return newInstance(fragmentProvider.get());
    }

    public static RefundDetailViewFactory create(javax.inject.Provider<OrderRefundDetailFragment> fragmentProvider) {
        return new RefundDetailViewFactory(fragmentProvider);
    }

    /**
     * Builds the navigator straight from a ready fragment, for use without a provider.
     */
    public static OrderRefundDetailNavigator newInstance(OrderRefundDetailFragment fragment) {
        return new OrderRefundDetailNavigator(fragment);
    }

}
