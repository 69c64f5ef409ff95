/*
 * Assembles the DefineDiscountCouponDialogFragment.DiscountCouponListener from three dependencies:
 * an order info UseCaseController, an OrderInfoRequest and a PaymentService, all passed to
 * PaymentModule.provideDiscountCouponListener. get() resolves all three from their Providers and
 * calls the static provideDiscountCouponDialog, which null-checks the result.
 */
package app.payment.inject;

import app.payment.dto.OrderInfoRequest;
import com.obvevex.rentalin.shopping.payment.DefineDiscountCouponDialogFragment.DiscountCouponListener;
import com.v2.payment.submit.model.OrderInfoResponse;
import datasource.UseCaseController;
import payment.PaymentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DiscountCouponDialogFactory implements Factory<DiscountCouponListener> {
    private final PaymentModule module;

    /**
     * Supplies the UseCaseController that takes an OrderInfoRequest and yields an
     * OrderInfoResponse.
     */
    private final Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> infoProvider;

    /**
     * Supplies the OrderInfoRequest that is handed to the listener alongside the controller.
     */
    private final Provider<OrderInfoRequest> paymentInfoProvider;

    /**
     * Supplies the PaymentService despite the field name.
     */
    private final Provider<PaymentService> paymentDataProvider;

    public DiscountCouponDialogFactory(
            PaymentModule module,
            Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> infoProvider,
            Provider<OrderInfoRequest> paymentInfoProvider,
            Provider<PaymentService> paymentDataProvider) {
        this.module = module;
        this.infoProvider = infoProvider;
        this.paymentInfoProvider = paymentInfoProvider;
        this.paymentDataProvider = paymentDataProvider;
    }

    public static DiscountCouponDialogFactory create(
            PaymentModule module,
            Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> infoProvider,
            Provider<OrderInfoRequest> paymentInfoProvider,
            Provider<PaymentService> paymentDataProvider) {
        return new DiscountCouponDialogFactory(
                 module, infoProvider, paymentInfoProvider, paymentDataProvider);
    }

    public static DiscountCouponListener provideDiscountCouponDialog(
            PaymentModule module,
            UseCaseController<OrderInfoRequest, OrderInfoResponse> useCaseController,
            OrderInfoRequest orderInfoRequest,
            PaymentService paymentService) {
        // The argument order must match provideDiscountCouponListener: controller, request, then
        // service. A null listener throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                module.provideDiscountCouponListener(useCaseController, orderInfoRequest, paymentService));
    }

    @Override
    public DiscountCouponListener get() {
        // Java evaluates the three get() calls left to right, so the controller is resolved before
        // the request and the service.
        return provideDiscountCouponDialog(
                module,
                infoProvider.get(),
                paymentInfoProvider.get(),
                paymentDataProvider.get());
    }
}
