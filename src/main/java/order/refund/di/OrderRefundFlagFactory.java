/*
 * Exposes a LiveData of Boolean that the module's isResponseNull derives from the order-refund
 * fetch controller. The controller comes fresh from its provider on every get(). The static
 * provide is the one path used both by the instance and by component code.
 */
package order.refund.di;

import androidx.lifecycle.LiveData;

import app.order.refund.GetOrderRefundRequest;
import com.v2.order.refund.main.model.GetOrderRefundResponse;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderRefundFlagFactory implements Factory<LiveData<Boolean>> {
    private final OrderRefundSources module;
    private final Provider<UseCaseController<GetOrderRefundRequest, GetOrderRefundResponse>> responseProvider;

    public OrderRefundFlagFactory(OrderRefundSources orderRefundSources, Provider<UseCaseController<GetOrderRefundRequest, GetOrderRefundResponse>> provider) {
        this.module = orderRefundSources;
        this.responseProvider = provider;
    }

    public static OrderRefundFlagFactory create(OrderRefundSources orderRefundSources, Provider<UseCaseController<GetOrderRefundRequest, GetOrderRefundResponse>> provider) {
        return new OrderRefundFlagFactory(orderRefundSources, provider);
    }

    /**
     * The flag isResponseNull computes is passed through untouched. Only a null LiveData is
     * stopped, by checkNotNullFromProvides throwing NullPointerException.
     */
    public static LiveData<Boolean> provide(OrderRefundSources orderRefundSources, UseCaseController<GetOrderRefundRequest, GetOrderRefundResponse> useCaseController) {
        return Preconditions.checkNotNullFromProvides(orderRefundSources.isResponseNull(useCaseController));
    }

    @Override
    public LiveData<Boolean> get() {
        return provide(this.module, this.responseProvider.get());
    }
}
