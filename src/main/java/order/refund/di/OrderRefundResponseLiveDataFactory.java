/*
 * Turns the order-refund fetch controller into a LiveData of GetOrderRefundResponse through the
 * module's getRefundResponse. It reads the same controller type as the error and flag factories.
 * The response, the Throwable stream and the Boolean flag can therefore all observe one controller
 * if its binding is shared.
 */
package order.refund.di;

import androidx.lifecycle.LiveData;

import app.order.refund.GetOrderRefundRequest;
import com.v2.order.refund.main.model.GetOrderRefundResponse;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderRefundResponseLiveDataFactory implements Factory<LiveData<GetOrderRefundResponse>> {
    private final OrderRefundSources module;
    private final Provider<UseCaseController<GetOrderRefundRequest, GetOrderRefundResponse>> responseProvider;

    public OrderRefundResponseLiveDataFactory(OrderRefundSources orderRefundSources, Provider<UseCaseController<GetOrderRefundRequest, GetOrderRefundResponse>> provider) {
        this.module = orderRefundSources;
        this.responseProvider = provider;
    }

    public static OrderRefundResponseLiveDataFactory create(OrderRefundSources orderRefundSources, Provider<UseCaseController<GetOrderRefundRequest, GetOrderRefundResponse>> provider) {
        return new OrderRefundResponseLiveDataFactory(orderRefundSources, provider);
    }

    /**
     * Only a null result is rejected, with NullPointerException from checkNotNullFromProvides. A
     * LiveData that holds no value yet passes.
     */
    public static LiveData<GetOrderRefundResponse> provide(OrderRefundSources orderRefundSources, UseCaseController<GetOrderRefundRequest, GetOrderRefundResponse> useCaseController) {
        return Preconditions.checkNotNullFromProvides(orderRefundSources.getRefundResponse(useCaseController));
    }

    @Override
    public LiveData<GetOrderRefundResponse> get() {
        return provide(this.module, this.responseProvider.get());
    }
}
