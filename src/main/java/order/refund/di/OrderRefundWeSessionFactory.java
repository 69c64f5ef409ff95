/*
 * Provides a LiveData of OrderProduct obtained from an OrderRefundRepository through the module's
 * getRepositoryData. Unlike the other refund factories, it depends on neither a use-case
 * controller nor the fragment data, only on the repository provider.
 */
package order.refund.di;

import androidx.lifecycle.LiveData;

import app.order.product.OrderProduct;
import app.refund.di.OrderRefundRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderRefundWeSessionFactory implements Factory<LiveData<OrderProduct>> {
    private final OrderRefundSources module;
    private final Provider<OrderRefundRepository> requestProvider;

    public OrderRefundWeSessionFactory(OrderRefundSources orderRefundSources, Provider<OrderRefundRepository> provider) {
        this.module = orderRefundSources;
        this.requestProvider = provider;
    }

    public static OrderRefundWeSessionFactory create(OrderRefundSources orderRefundSources, Provider<OrderRefundRepository> provider) {
        return new OrderRefundWeSessionFactory(orderRefundSources, provider);
    }

    /**
     * get() resolves the repository on each call. A null LiveData from getRepositoryData causes
     * NullPointerException.
     */
    public static LiveData<OrderProduct> provide(OrderRefundSources orderRefundSources, OrderRefundRepository orderRefundRepository) {
        return Preconditions.checkNotNullFromProvides(orderRefundSources.getRepositoryData(orderRefundRepository));
    }

    @Override
    public LiveData<OrderProduct> get() {
        return provide(this.module, this.requestProvider.get());
    }
}
