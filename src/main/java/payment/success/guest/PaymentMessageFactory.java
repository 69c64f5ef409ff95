/*
 * Provides the guest registration text from PaymentSuccessGuestFlags, chosen by a Boolean from
 * another provider. get() reads that Boolean, unboxes it and passes it to getGuestRegistrationText
 * on the fixed flags object.
 */
package payment.success.guest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMessageFactory implements Factory<String> {
    private final Provider<Boolean> enabledProvider;
    private final PaymentSuccessGuestFlags stateSource;

    public PaymentMessageFactory(PaymentSuccessGuestFlags stateSourceProvider, Provider<Boolean> enabledProvider) {
        this.stateSource = stateSourceProvider;
        this.enabledProvider = enabledProvider;
    }

    public static PaymentMessageFactory create(PaymentSuccessGuestFlags stateSourceProvider, Provider<Boolean> enabledProvider) {
        return new PaymentMessageFactory(stateSourceProvider, enabledProvider);
    }

    public static String resolveMessage(PaymentSuccessGuestFlags paymentSuccessGuestFlags, boolean enabled) {
        return paymentSuccessGuestFlags.getGuestRegistrationText(enabled);
    }

    @Override
    public String get() {
        // Unboxing throws NullPointerException if the provider yields null, so the bound Boolean
        // must be non-null.
        return resolveMessage(this.stateSource, this.enabledProvider.get().booleanValue());
    }
}
