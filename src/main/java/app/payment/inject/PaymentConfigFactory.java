/*
 * Supplies a PaymentRequestConverter straight from PaymentModule.providePaymentRequestConverter,
 * which needs no dependencies, so get() just calls the static provideConfig.
 */
package app.payment.inject;

import app.converter.PaymentRequestConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentConfigFactory implements Factory<PaymentRequestConverter> {
    private final PaymentModule module;

    public PaymentConfigFactory(PaymentModule module) {
        this.module = module;
    }

    public static PaymentConfigFactory create(PaymentModule module) {
        return new PaymentConfigFactory(module);
    }

    public static PaymentRequestConverter provideConfig(PaymentModule module) {
        // A null converter throws NullPointerException; each get() asks the module anew.
        return Preconditions.checkNotNullFromProvides(
                module.providePaymentRequestConverter());
    }

    @Override
    public PaymentRequestConverter get() {
        return provideConfig(module);
    }
}
