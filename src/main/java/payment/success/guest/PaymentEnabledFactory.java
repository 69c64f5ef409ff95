/*
 * Exposes guest registration availability as a Boolean. get() asks the PaymentSuccessGuestFlags
 * instance given at construction, the same one on every call, and boxes the answer, so the result
 * is never null.
 */
package payment.success.guest;

import dagger.internal.Factory;

public final class PaymentEnabledFactory implements Factory<Boolean> {
    private final PaymentSuccessGuestFlags stateSource;

    public PaymentEnabledFactory(PaymentSuccessGuestFlags stateSource) {
        this.stateSource = stateSource;
    }

    public static PaymentEnabledFactory create(PaymentSuccessGuestFlags stateSource) {
        return new PaymentEnabledFactory(stateSource);
    }

    public static boolean resolveEnabled(PaymentSuccessGuestFlags paymentSuccessGuestFlags) {
        return paymentSuccessGuestFlags.isGuestRegistrationAvailable();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(resolveEnabled(this.stateSource));
    }
}
