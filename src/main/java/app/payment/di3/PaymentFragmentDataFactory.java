/*
 * Derives the PaymentFragmentData from a PaymentFragment through
 * PaymentAnalyticsHelper.getPaymentFragmentData. The request, controller and summary presenter
 * factories all take this type.
 */
package app.payment.di3;

import com.v2.payment.v2.PaymentFragment;
import com.v2.payment.v2.PaymentFragmentData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentFragmentDataFactory implements Factory<PaymentFragmentData> {
    private final PaymentAnalyticsHelper module;

    private final Provider<PaymentFragment> fragment;

    public PaymentFragmentDataFactory(PaymentAnalyticsHelper module,
                                      Provider<PaymentFragment> fragment) {
        this.module = module;
        this.fragment = fragment;
    }

    public static PaymentFragmentDataFactory create(PaymentAnalyticsHelper module,
                                                    Provider<PaymentFragment> fragment) {
        return new PaymentFragmentDataFactory(module, fragment);
    }

    public static PaymentFragmentData provideFragmentData(PaymentAnalyticsHelper module,
                                                          PaymentFragment fragment) {
        // A null from getPaymentFragmentData is rejected with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.getPaymentFragmentData(fragment));
    }

    @Override
    public PaymentFragmentData get() {
        // The fragment is resolved on every call, so the data reflects the fragment bound when
        // get() runs.
        return provideFragmentData(module, fragment.get());
    }
}
