/*
 * Creates the MutableLiveData holding a list of OrderReason through the module's createEmptyList,
 * with no other dependency. Each get() asks the module again, so whether two injection sites share
 * one holder depends on the module or on scoping.
 */
package order.refund.di;

import androidx.lifecycle.MutableLiveData;

import app.order.reason.OrderReason;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class OrderRefundItemsFactory implements Factory<MutableLiveData<List<OrderReason>>> {
    private final OrderRefundSources module;

    public OrderRefundItemsFactory(OrderRefundSources orderRefundSources) {
        this.module = orderRefundSources;
    }

    public static OrderRefundItemsFactory create(OrderRefundSources orderRefundSources) {
        return new OrderRefundItemsFactory(orderRefundSources);
    }

    /**
     * A null from createEmptyList throws NullPointerException via checkNotNullFromProvides.
     */
    public static MutableLiveData<List<OrderReason>> provide(OrderRefundSources orderRefundSources) {
        return Preconditions.checkNotNullFromProvides(orderRefundSources.createEmptyList());
    }

    @Override
    public MutableLiveData<List<OrderReason>> get() {
        return provide(this.module);
    }
}
