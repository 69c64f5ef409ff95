/*
 * Wraps an OrderInfoUseCase into a UseCaseController typed on OrderInfoRequest and
 * OrderInfoResponse through PaymentModule.provideOrderInfoUseCaseController. That controller is
 * the type DiscountCouponDialogFactory consumes. get() resolves the use case and calls the static
 * provideOrderInfoResult.
 */
package app.payment.inject;

import app.payment.di2.OrderInfoUseCase;
import app.payment.dto.OrderInfoRequest;
import com.v2.payment.submit.model.OrderInfoResponse;
import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderInfoResultFactory implements
        Factory<UseCaseController<OrderInfoRequest, OrderInfoResponse>> {
    private final PaymentModule module;

    /**
     * Supplies the OrderInfoUseCase, fetched again on each get().
     */
    private final Provider<OrderInfoUseCase> infoProvider;

    public OrderInfoResultFactory(
            PaymentModule module, Provider<OrderInfoUseCase> infoProvider) {
        this.module = module;
        this.infoProvider = infoProvider;
    }

    public static OrderInfoResultFactory create(
            PaymentModule module, Provider<OrderInfoUseCase> infoProvider) {
        return new OrderInfoResultFactory(module, infoProvider);
    }

    public static UseCaseController<OrderInfoRequest, OrderInfoResponse> provideOrderInfoResult(
            PaymentModule module, OrderInfoUseCase orderInfoUseCase) {
        // A NullPointerException is thrown here if the module returns no controller.
        return Preconditions.checkNotNullFromProvides(
                module.provideOrderInfoUseCaseController(orderInfoUseCase));
    }

    @Override
    public UseCaseController<OrderInfoRequest, OrderInfoResponse> get() {
        // Nothing is cached; each call builds the controller through the module again.
        return provideOrderInfoResult(module, infoProvider.get());
    }
}
