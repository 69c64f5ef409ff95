/*
 * Supplies the error LiveData for the controller built from SubmitOrderRefundUseCase, taken
 * through the module's getDetailErrors. This controller type matches what ServiceResponseFactory
 * produces and what OrderRefundDetailFactory and ServiceResultFlagFactory read. All three
 * therefore hang off the submit path rather than the fetch path.
 */
package order.refund.di;

import androidx.lifecycle.LiveData;

import app.order.refund.OrderRefundUseCaseRequest;
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceErrorFactory implements Factory<LiveData<Throwable>> {
    private final OrderRefundSources module;
    private final Provider<UseCaseController<OrderRefundUseCaseRequest, ClsResponseBaseWithResult>> responseProvider;

    public ServiceErrorFactory(OrderRefundSources orderRefundSources, Provider<UseCaseController<OrderRefundUseCaseRequest, ClsResponseBaseWithResult>> provider) {
        this.module = orderRefundSources;
        this.responseProvider = provider;
    }

    public static ServiceErrorFactory create(OrderRefundSources orderRefundSources, Provider<UseCaseController<OrderRefundUseCaseRequest, ClsResponseBaseWithResult>> provider) {
        return new ServiceErrorFactory(orderRefundSources, provider);
    }

    /**
     * Returns the Throwable LiveData unchanged unless it is null, in which case
     * checkNotNullFromProvides throws NullPointerException.
     */
    public static LiveData<Throwable> provide(OrderRefundSources orderRefundSources, UseCaseController<OrderRefundUseCaseRequest, ClsResponseBaseWithResult> useCaseController) {
        return Preconditions.checkNotNullFromProvides(orderRefundSources.getDetailErrors(useCaseController));
    }

    @Override
    public LiveData<Throwable> get() {
        return provide(this.module, this.responseProvider.get());
    }
}
