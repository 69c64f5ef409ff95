/*
 * Produces ThreeDSecureViewModel instances for Dagger. The factory keeps a provider for the
 * order-info UseCaseController and one for the PaymentService. Each get() call resolves both and
 * hands them to newInstance, which runs the view model constructor with `new`, so every call
 * yields a separate view model object.
 */
package app.factory.order;

import app.payment.dto.OrderInfoRequest;
import com.v2.payment.submit.model.OrderInfoResponse;
import datasource.UseCaseController;
import dagger.internal.Factory;
import javax.inject.Provider;
import payment.PaymentService;

public final class OrderFactory implements Factory<ThreeDSecureViewModel> {
    private final Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> requestProvider;

    private final Provider<PaymentService> mapperProvider;

    public OrderFactory(Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> requestProvider, Provider<PaymentService> mapperProvider) {
        this.requestProvider = requestProvider;
        this.mapperProvider = mapperProvider;
    }

    public static OrderFactory create(Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> requestProvider, Provider<PaymentService> mapperProvider) {
        return new OrderFactory(requestProvider, mapperProvider);
    }

    /**
     * Static, so code that already holds both dependencies can build the view model without going
     * through providers.
     */
    public static ThreeDSecureViewModel newInstance(UseCaseController<OrderInfoRequest, OrderInfoResponse> request, PaymentService mapper) {
        return new ThreeDSecureViewModel(request, mapper);
    }

    @Override
    public ThreeDSecureViewModel get() {
        return newInstance(requestProvider.get(), mapperProvider.get());
    }

}
