/*
 * Turns a boolean flag into a PaymentAnalyticsMapper through
 * PaymentAnalyticsHelper.createProvider. PaymentAnalyticsDataFactory takes that mapper type as its
 * input.
 */
package app.payment.di3;

import app.factory.reporting.PaymentAnalyticsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FlagConfigFactory implements Factory<PaymentAnalyticsMapper> {
    private final PaymentAnalyticsHelper module;

    private final Provider<Boolean> enabled;

    public FlagConfigFactory(PaymentAnalyticsHelper module, Provider<Boolean> enabled) {
        this.module = module;
        this.enabled = enabled;
    }

    public static FlagConfigFactory create(PaymentAnalyticsHelper module,
                                           Provider<Boolean> enabled) {
        return new FlagConfigFactory(module, enabled);
    }

    public static PaymentAnalyticsMapper provideConfig(PaymentAnalyticsHelper module,
                                                       boolean enabled) {
        // A null from createProvider is rejected with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.createProvider(enabled));
    }

    @Override
    public PaymentAnalyticsMapper get() {
        // enabled.get() returns a Boolean that is auto-unboxed for provideConfig. A null from that
        // provider therefore throws NullPointerException before createProvider runs.
        return provideConfig(module, enabled.get());
    }
}
