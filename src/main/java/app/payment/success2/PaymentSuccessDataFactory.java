/*
 * Supplies a PaymentSuccessRequest by reading PaymentSuccessFragmentData from its provider on each
 * get() and passing it to PaymentSuccessViewHelper.toRequest. The helper is held directly rather
 * than through a Provider, so the same helper object serves every call.
 */
package app.payment.success2;

import com.v2.payment.success.PaymentSuccessFragmentData;
import app.payment.success.PaymentSuccessRequest;

public final class PaymentSuccessDataFactory implements dagger.internal.Factory<PaymentSuccessRequest> {
    private final PaymentSuccessViewHelper create;
    private final javax.inject.Provider<PaymentSuccessFragmentData> fragmentDataProvider;

    public PaymentSuccessDataFactory(PaymentSuccessViewHelper paymentSuccessViewHelper, javax.inject.Provider<PaymentSuccessFragmentData> provider) {
        this.create = paymentSuccessViewHelper;
        this.fragmentDataProvider = provider;
    }

    public static PaymentSuccessDataFactory create(PaymentSuccessViewHelper paymentSuccessViewHelper, javax.inject.Provider<PaymentSuccessFragmentData> provider) {
        return new PaymentSuccessDataFactory(paymentSuccessViewHelper, provider);
    }

    public static PaymentSuccessRequest provideData(PaymentSuccessViewHelper paymentSuccessViewHelper, PaymentSuccessFragmentData paymentSuccessFragmentData) {
        // checkNotNullFromProvides throws a NullPointerException if toRequest returns null, so a
        // missing request fails here rather than further down the payment-success graph.
        return dagger.internal.Preconditions.checkNotNullFromProvides(paymentSuccessViewHelper.toRequest(paymentSuccessFragmentData));
    }

    @Override
    public PaymentSuccessRequest get() {
        return provideData(this.create, this.fragmentDataProvider.get());
    }
}
