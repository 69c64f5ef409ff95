/*
 * Exposes a LiveData of Boolean that the module's isDetailLoading derives from the submit
 * controller. The controller is fetched from its provider on each get() and handed to the static
 * provide, which forwards it to the module.
 */
package order.refund.di;

import androidx.lifecycle.LiveData;

import app.order.refund.OrderRefundUseCaseRequest;
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceResultFlagFactory implements Factory<LiveData<Boolean>> {
    private final OrderRefundSources module;
    private final Provider<UseCaseController<OrderRefundUseCaseRequest, ClsResponseBaseWithResult>> responseProvider;

    public ServiceResultFlagFactory(OrderRefundSources orderRefundSources, Provider<UseCaseController<OrderRefundUseCaseRequest, ClsResponseBaseWithResult>> provider) {
        this.module = orderRefundSources;
        this.responseProvider = provider;
    }

    public static ServiceResultFlagFactory create(OrderRefundSources orderRefundSources, Provider<UseCaseController<OrderRefundUseCaseRequest, ClsResponseBaseWithResult>> provider) {
        return new ServiceResultFlagFactory(orderRefundSources, provider);
    }

    /**
     * Only the nullness of the returned LiveData is checked. The Boolean values it carries,
     * including any unset initial value, pass through as the module emits them.
     */
    public static LiveData<Boolean> provide(OrderRefundSources orderRefundSources, UseCaseController<OrderRefundUseCaseRequest, ClsResponseBaseWithResult> useCaseController) {
        return Preconditions.checkNotNullFromProvides(orderRefundSources.isDetailLoading(useCaseController));
    }

    @Override
    public LiveData<Boolean> get() {
        return provide(this.module, this.responseProvider.get());
    }
}
