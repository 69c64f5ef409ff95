/*
 * Pulls the OrderRefundFragmentData out of the injected OrderRefundFragment through the module's
 * extractFragmentData. This value feeds the detail LiveData factory and the refund fetch
 * controller factory, so those can be built only once a fragment instance is available to the
 * provider.
 */
package order.refund.di;

import com.v2.order.refund.main.OrderRefundFragment;
import com.v2.order.refund.main.OrderRefundFragmentData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderRefundFragmentDataFactory implements Factory<OrderRefundFragmentData> {
    private final Provider<OrderRefundFragment> fragmentProvider;
    private final OrderRefundSources module;

    public OrderRefundFragmentDataFactory(OrderRefundSources orderRefundSources, Provider<OrderRefundFragment> provider) {
        this.module = orderRefundSources;
        this.fragmentProvider = provider;
    }

    public static OrderRefundFragmentDataFactory create(OrderRefundSources orderRefundSources, Provider<OrderRefundFragment> provider) {
        return new OrderRefundFragmentDataFactory(orderRefundSources, provider);
    }

    /**
     * A null from extractFragmentData raises NullPointerException here, so the fragment must be
     * able to supply its data at injection time.
     */
    public static OrderRefundFragmentData provide(OrderRefundSources orderRefundSources, OrderRefundFragment orderRefundFragment) {
        return Preconditions.checkNotNullFromProvides(orderRefundSources.extractFragmentData(orderRefundFragment));
    }

    @Override
    public OrderRefundFragmentData get() {
        return provide(this.module, this.fragmentProvider.get());
    }
}
