/*
 * Wraps a SubmitOrderRefundUseCase into a controller that takes OrderRefundUseCaseRequest and
 * yields ClsResponseBaseWithResult, through the module's createDetailDataSource. That controller
 * is the input of the detail data, service error and service result flag factories. It is the root
 * of the submit-side graph and needs no fragment data itself.
 */
package order.refund.di;

import app.factory.dependent.SubmitOrderRefundUseCase;
import app.order.refund.OrderRefundUseCaseRequest;
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceResponseFactory implements Factory<UseCaseController<OrderRefundUseCaseRequest, ClsResponseBaseWithResult>> {
    private final OrderRefundSources module;
    private final Provider<SubmitOrderRefundUseCase> requestProvider;

    public ServiceResponseFactory(OrderRefundSources orderRefundSources, Provider<SubmitOrderRefundUseCase> provider) {
        this.module = orderRefundSources;
        this.requestProvider = provider;
    }

    public static ServiceResponseFactory create(OrderRefundSources orderRefundSources, Provider<SubmitOrderRefundUseCase> provider) {
        return new ServiceResponseFactory(orderRefundSources, provider);
    }

    /**
     * Static entry point used by get() and callable by component code. A null controller from
     * createDetailDataSource throws NullPointerException.
     */
    public static UseCaseController<OrderRefundUseCaseRequest, ClsResponseBaseWithResult> provide(OrderRefundSources orderRefundSources, SubmitOrderRefundUseCase submitOrderRefundUseCase) {
        return Preconditions.checkNotNullFromProvides(orderRefundSources.createDetailDataSource(submitOrderRefundUseCase));
    }

    @Override
    public UseCaseController<OrderRefundUseCaseRequest, ClsResponseBaseWithResult> get() {
        return provide(this.module, this.requestProvider.get());
    }
}
