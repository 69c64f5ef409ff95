/*
 * Supplies the PaymentAnalyticsData by passing a PaymentAnalyticsMapper, the type
 * FlagConfigFactory produces, to getAnalyticsData.
 */
package app.payment.di3;

import app.factory.reporting.PaymentAnalyticsMapper;
import com.v2.payment.v2.analytics.PaymentAnalyticsData;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentAnalyticsDataFactory implements Factory<PaymentAnalyticsData> {
    private final PaymentAnalyticsHelper module;

    private final Provider<PaymentAnalyticsMapper> analyticsInput;

    public PaymentAnalyticsDataFactory(PaymentAnalyticsHelper module,
                                       Provider<PaymentAnalyticsMapper> analyticsInput) {
        this.module = module;
        this.analyticsInput = analyticsInput;
    }

    public static PaymentAnalyticsDataFactory create(PaymentAnalyticsHelper module,
                                                     Provider<PaymentAnalyticsMapper> analyticsInput) {
        return new PaymentAnalyticsDataFactory(module, analyticsInput);
    }

    public static PaymentAnalyticsData provideData(PaymentAnalyticsHelper module,
                                                   PaymentAnalyticsMapper analyticsMapper) {
        // No checkNotNullFromProvides wraps this call, so whatever getAnalyticsData returns, null
        // included, goes back to the caller unchanged. Code that receives this object must allow
        // for null.
        return module.getAnalyticsData(analyticsMapper);
    }

    @Override
    public PaymentAnalyticsData get() {
        // The mapper provider is resolved on every call before getAnalyticsData runs.
        return provideData(module, analyticsInput.get());
    }
}
