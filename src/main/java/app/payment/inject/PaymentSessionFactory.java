/*
 * Builds the GetPrePaymentDataRequest from a PaymentHandler.PaymentMethod2 via
 * PaymentModule.provideGetPrePaymentDataRequest, in the same way PaymentInfoFactory builds an
 * OrderInfoRequest from the same input. get() resolves the payment method and calls the static
 * providePaymentSession.
 */
package app.payment.inject;

import app.payment.dto.GetPrePaymentDataRequest;
import com.obvevex.rentalin.shopping.payment.PaymentHandler.PaymentMethod2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentSessionFactory implements Factory<GetPrePaymentDataRequest> {
    private final PaymentModule module;

    /**
     * Supplies the PaymentMethod2.
     */
    private final Provider<PaymentMethod2> serviceProvider;

    public PaymentSessionFactory(PaymentModule module, Provider<PaymentMethod2> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    public static PaymentSessionFactory create(
            PaymentModule module, Provider<PaymentMethod2> serviceProvider) {
        return new PaymentSessionFactory(module, serviceProvider);
    }

    public static GetPrePaymentDataRequest providePaymentSession(
            PaymentModule module, PaymentMethod2 paymentMethod) {
        // A null request from the module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(
                module.provideGetPrePaymentDataRequest(paymentMethod));
    }

    @Override
    public GetPrePaymentDataRequest get() {
        // The payment method is fetched anew on each call.
        return providePaymentSession(module, serviceProvider.get());
    }
}
