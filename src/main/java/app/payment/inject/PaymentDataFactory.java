/*
 * Supplies the PaymentService from PaymentModule.providePaymentService with no inputs. This is the
 * type that DiscountCouponDialogFactory and OtherPaymentServiceFactory consume.
 */
package app.payment.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import payment.PaymentService;

public final class PaymentDataFactory implements Factory<PaymentService> {
    private final PaymentModule module;

    public PaymentDataFactory(PaymentModule module) {
        this.module = module;
    }

    public static PaymentDataFactory create(PaymentModule module) {
        return new PaymentDataFactory(module);
    }

    public static PaymentService providePaymentData(PaymentModule module) {
        // Null from the module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(
                module.providePaymentService());
    }

    @Override
    public PaymentService get() {
        return providePaymentData(module);
    }
}
