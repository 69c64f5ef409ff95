/*
 * Supplies a LiveData of Throwable, taken from the order-refund fetch controller through the
 * module's getRefundErrors. Each get() resolves the controller provider again and delegates to the
 * static provide, which rejects a null result.
 */
package order.refund.di;

import androidx.lifecycle.LiveData;

import app.order.refund.GetOrderRefundRequest;
import com.v2.order.refund.main.model.GetOrderRefundResponse;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderRefundErrorFactory implements Factory<LiveData<Throwable>> {
    private final OrderRefundSources module;
    /**
     * Has the same controller type that OrderRefundResponseFactory produces and that the flag and
     * response LiveData factories read, so all three can observe one controller when that binding
     * is shared.
     */
    private final Provider<UseCaseController<GetOrderRefundRequest, GetOrderRefundResponse>> responseProvider;

    public OrderRefundErrorFactory(OrderRefundSources orderRefundSources, Provider<UseCaseController<GetOrderRefundRequest, GetOrderRefundResponse>> provider) {
        this.module = orderRefundSources;
        this.responseProvider = provider;
    }

    public static OrderRefundErrorFactory create(OrderRefundSources orderRefundSources, Provider<UseCaseController<GetOrderRefundRequest, GetOrderRefundResponse>> provider) {
        return new OrderRefundErrorFactory(orderRefundSources, provider);
    }

    /**
     * A null from getRefundErrors makes checkNotNullFromProvides throw NullPointerException rather
     * than reaching the injection site.
     */
    public static LiveData<Throwable> provide(OrderRefundSources orderRefundSources, UseCaseController<GetOrderRefundRequest, GetOrderRefundResponse> useCaseController) {
        return Preconditions.checkNotNullFromProvides(orderRefundSources.getRefundErrors(useCaseController));
    }

    @Override
    public LiveData<Throwable> get() {
        return provide(this.module, this.responseProvider.get());
    }
}
