/*
 * Supplies the PaymentService that GuestAddressModule returns, with no other inputs; every get()
 * calls the module again and rejects a null result.
 */
package app.payment.factory3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import payment.PaymentService;

public final class PaymentDataFactory implements Factory<PaymentService> {
    private final GuestAddressModule module;

    public PaymentDataFactory(GuestAddressModule module) {
        super();
        this.module = module;
    }

    public static PaymentDataFactory create(GuestAddressModule module) {
        return new PaymentDataFactory(module);
    }

    /**
     * Throws a NullPointerException through Preconditions.checkNotNull when the module yields
     * null.
     */
    public static PaymentService provide(GuestAddressModule module) {
        return Preconditions.checkNotNull(module.providePaymentService());
    }

    @Override
    public PaymentService get() {
        return PaymentDataFactory.provide(this.module);
    }
}
