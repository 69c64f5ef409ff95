/*
 * Derives the PaymentHandler.PaymentMethod2 binding for the other payment flow from a
 * PaymentService through OtherPaymentModule.providePaymentMethod. The credit card flow binds the
 * same type in PaymentServiceFactory, but from CreditCardPaymentModule with no dependency. get()
 * resolves the service and calls the static provideOtherPaymentService.
 */
package app.payment.inject;

import com.obvevex.rentalin.shopping.payment.PaymentHandler.PaymentMethod2;
import payment.PaymentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OtherPaymentServiceFactory implements Factory<PaymentMethod2> {
    private final OtherPaymentModule module;

    /**
     * Supplies the PaymentService.
     */
    private final Provider<PaymentService> clientProvider;

    public OtherPaymentServiceFactory(
            OtherPaymentModule module, Provider<PaymentService> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static OtherPaymentServiceFactory create(
            OtherPaymentModule module, Provider<PaymentService> clientProvider) {
        return new OtherPaymentServiceFactory(module, clientProvider);
    }

    public static PaymentMethod2 provideOtherPaymentService(
            OtherPaymentModule module, PaymentService paymentService) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(
                module.providePaymentMethod(paymentService));
    }

    @Override
    public PaymentMethod2 get() {
        return provideOtherPaymentService(module, clientProvider.get());
    }
}
