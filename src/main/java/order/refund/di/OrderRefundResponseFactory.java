/*
 * Builds the controller that runs the order-refund fetch by combining a GetOrderRefundUseCase with
 * the refund fragment data through the module's createRefundDataSource. Its output type is the
 * input of OrderRefundErrorFactory, OrderRefundFlagFactory and OrderRefundResponseLiveDataFactory.
 * Those three therefore sit downstream of this factory and of OrderRefundFragmentDataFactory.
 */
package order.refund.di;

import app.factory.dependent.GetOrderRefundUseCase;
import app.order.refund.GetOrderRefundRequest;
import com.v2.order.refund.main.OrderRefundFragmentData;
import com.v2.order.refund.main.model.GetOrderRefundResponse;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderRefundResponseFactory implements Factory<UseCaseController<GetOrderRefundRequest, GetOrderRefundResponse>> {
    private final Provider<OrderRefundFragmentData> dataProvider;
    private final OrderRefundSources module;
    /**
     * Supplies the GetOrderRefundUseCase that is handed to createRefundDataSource.
     */
    private final Provider<GetOrderRefundUseCase> requestProvider;

    public OrderRefundResponseFactory(OrderRefundSources orderRefundSources, Provider<GetOrderRefundUseCase> provider, Provider<OrderRefundFragmentData> provider2) {
        this.module = orderRefundSources;
        this.requestProvider = provider;
        this.dataProvider = provider2;
    }

    public static OrderRefundResponseFactory create(OrderRefundSources orderRefundSources, Provider<GetOrderRefundUseCase> provider, Provider<OrderRefundFragmentData> provider2) {
        return new OrderRefundResponseFactory(orderRefundSources, provider, provider2);
    }

    public static UseCaseController<GetOrderRefundRequest, GetOrderRefundResponse> provide(OrderRefundSources orderRefundSources, GetOrderRefundUseCase getOrderRefundUseCase, OrderRefundFragmentData orderRefundFragmentData) {
        return Preconditions.checkNotNullFromProvides(orderRefundSources.createRefundDataSource(getOrderRefundUseCase, orderRefundFragmentData));
    }

    @Override
    public UseCaseController<GetOrderRefundRequest, GetOrderRefundResponse> get() {
        // Resolves the use case first and the fragment data second, then delegates to provide.
        // provide throws NullPointerException if createRefundDataSource returns null.
        return provide(this.module, this.requestProvider.get(), this.dataProvider.get());
    }
}
