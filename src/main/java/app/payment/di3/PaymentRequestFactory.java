/*
 * Builds the PaymentRequest from PaymentFragmentData through createPaymentRequest.
 * PaymentResultFactory and PaymentStateLiveDataFactory both take this type, so it feeds both the
 * controller and the error stream.
 */
package app.payment.di3;

import app.checkout.di2.PaymentRequest;
import com.v2.payment.v2.PaymentFragmentData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentRequestFactory implements Factory<PaymentRequest> {
    private final PaymentViewModelProvider module;

    private final Provider<PaymentFragmentData> fragmentData;

    public PaymentRequestFactory(PaymentViewModelProvider module,
                                 Provider<PaymentFragmentData> fragmentData) {
        this.module = module;
        this.fragmentData = fragmentData;
    }

    public static PaymentRequestFactory create(PaymentViewModelProvider module,
                                               Provider<PaymentFragmentData> fragmentData) {
        return new PaymentRequestFactory(module, fragmentData);
    }

    public static PaymentRequest provideRequest(PaymentViewModelProvider module,
                                                PaymentFragmentData fragmentData) {
        // checkNotNullFromProvides throws a NullPointerException if createPaymentRequest returns
        // null.
        return Preconditions.checkNotNullFromProvides(module.createPaymentRequest(fragmentData));
    }

    @Override
    public PaymentRequest get() {
        // fragmentData is resolved again on every call, so each request is built from the data
        // bound at that time.
        return provideRequest(module, fragmentData.get());
    }
}
