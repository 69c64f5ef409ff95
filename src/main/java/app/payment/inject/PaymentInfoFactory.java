/*
 * Builds the OrderInfoRequest from a PaymentHandler.PaymentMethod2 via
 * PaymentModule.provideOrderInfoRequest; that request is the type DiscountCouponDialogFactory
 * consumes. get() resolves the payment method and calls the static providePaymentInfo.
 */
package app.payment.inject;

import app.payment.dto.OrderInfoRequest;
import com.obvevex.rentalin.shopping.payment.PaymentHandler.PaymentMethod2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentInfoFactory implements Factory<OrderInfoRequest> {
    private final PaymentModule module;

    /**
     * Supplies the PaymentMethod2 despite the field name.
     */
    private final Provider<PaymentMethod2> sessionProvider;

    public PaymentInfoFactory(
            PaymentModule module, Provider<PaymentMethod2> sessionProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
    }

    public static PaymentInfoFactory create(
            PaymentModule module, Provider<PaymentMethod2> sessionProvider) {
        return new PaymentInfoFactory(module, sessionProvider);
    }

    public static OrderInfoRequest providePaymentInfo(
            PaymentModule module, PaymentMethod2 paymentMethod) {
        // A null request from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                module.provideOrderInfoRequest(paymentMethod));
    }

    @Override
    public OrderInfoRequest get() {
        // The payment method is fetched fresh for each request built.
        return providePaymentInfo(module, sessionProvider.get());
    }
}
