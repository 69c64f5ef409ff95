/*
 * Builds the refund detail fragment data LiveData by passing a submit-refund use-case controller
 * and the refund fragment data to the module's getDetailData. Both inputs are resolved from their
 * providers on each get(). The controller type matches what ServiceResponseFactory yields, and the
 * fragment data type matches what OrderRefundFragmentDataFactory yields.
 */
package order.refund.di;

import androidx.lifecycle.LiveData;

import app.order.refund.OrderRefundUseCaseRequest;
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;
import com.v2.order.refund.detail.OrderRefundDetailFragmentData;
import com.v2.order.refund.main.OrderRefundFragmentData;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderRefundDetailFactory implements Factory<LiveData<OrderRefundDetailFragmentData>> {
    private final Provider<OrderRefundFragmentData> dataProvider;
    private final OrderRefundSources module;
    private final Provider<UseCaseController<OrderRefundUseCaseRequest, ClsResponseBaseWithResult>> responseProvider;

    public OrderRefundDetailFactory(OrderRefundSources orderRefundSources, Provider<UseCaseController<OrderRefundUseCaseRequest, ClsResponseBaseWithResult>> provider, Provider<OrderRefundFragmentData> provider2) {
        this.module = orderRefundSources;
        this.responseProvider = provider;
        this.dataProvider = provider2;
    }

    public static OrderRefundDetailFactory create(OrderRefundSources orderRefundSources, Provider<UseCaseController<OrderRefundUseCaseRequest, ClsResponseBaseWithResult>> provider, Provider<OrderRefundFragmentData> provider2) {
        return new OrderRefundDetailFactory(orderRefundSources, provider, provider2);
    }

    /**
     * Static, so component code can reach the module method without a factory instance. If
     * getDetailData returns null, checkNotNullFromProvides throws NullPointerException instead of
     * injecting null.
     */
    public static LiveData<OrderRefundDetailFragmentData> provide(OrderRefundSources orderRefundSources, UseCaseController<OrderRefundUseCaseRequest, ClsResponseBaseWithResult> useCaseController, OrderRefundFragmentData orderRefundFragmentData) {
        return Preconditions.checkNotNullFromProvides(orderRefundSources.getDetailData(useCaseController, orderRefundFragmentData));
    }

    @Override
    public LiveData<OrderRefundDetailFragmentData> get() {
        // Java evaluates arguments left to right, so the controller provider is resolved before
        // the data provider. Whether either result is cached depends on how those providers were
        // built.
        return provide(this.module, this.responseProvider.get(), this.dataProvider.get());
    }
}
