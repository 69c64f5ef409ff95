/*
 * Supplies the credit card flow's PaymentHandler.PaymentMethod2 from
 * CreditCardPaymentModule.providePaymentMethod, which takes no arguments, unlike
 * OtherPaymentServiceFactory, which needs a PaymentService.
 */
package app.payment.inject;

import com.obvevex.rentalin.shopping.payment.PaymentHandler.PaymentMethod2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentServiceFactory implements Factory<PaymentMethod2> {
    private final CreditCardPaymentModule component;

    public PaymentServiceFactory(CreditCardPaymentModule component) {
        this.component = component;
    }

    public static PaymentServiceFactory create(CreditCardPaymentModule component) {
        return new PaymentServiceFactory(component);
    }

    public static PaymentMethod2 providePaymentService(
            CreditCardPaymentModule component) {
        // A null payment method throws NullPointerException; get() reaches the module on each
        // call.
        return Preconditions.checkNotNullFromProvides(
                component.providePaymentMethod());
    }

    @Override
    public PaymentMethod2 get() {
        return providePaymentService(component);
    }
}
