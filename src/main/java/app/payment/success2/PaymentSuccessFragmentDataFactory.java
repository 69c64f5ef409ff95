/*
 * Turns the PaymentSuccessFragment into its PaymentSuccessFragmentData: each get() reads the
 * fragment from the provider and hands it to PaymentSuccessViewHelper.getFragmentData. The result
 * is the type that PaymentSuccessDataFactory consumes when it builds the PaymentSuccessRequest,
 * and the same helper object is reused on every call.
 */
package app.payment.success2;

import com.v2.payment.success.PaymentSuccessFragment;
import com.v2.payment.success.PaymentSuccessFragmentData;

public final class PaymentSuccessFragmentDataFactory implements dagger.internal.Factory<PaymentSuccessFragmentData> {
    private final PaymentSuccessViewHelper create;
    private final javax.inject.Provider<PaymentSuccessFragment> fragmentProvider;

    public PaymentSuccessFragmentDataFactory(PaymentSuccessViewHelper paymentSuccessViewHelper, javax.inject.Provider<PaymentSuccessFragment> provider) {
        this.create = paymentSuccessViewHelper;
        this.fragmentProvider = provider;
    }

    public static PaymentSuccessFragmentDataFactory create(PaymentSuccessViewHelper paymentSuccessViewHelper, javax.inject.Provider<PaymentSuccessFragment> provider) {
        return new PaymentSuccessFragmentDataFactory(paymentSuccessViewHelper, provider);
    }

    public static PaymentSuccessFragmentData provideFragmentData(PaymentSuccessViewHelper paymentSuccessViewHelper, PaymentSuccessFragment paymentSuccessFragment) {
        // Throws a NullPointerException through checkNotNullFromProvides when getFragmentData
        // yields null, so code that asks for fragment data never receives null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(paymentSuccessViewHelper.getFragmentData(paymentSuccessFragment));
    }

    @Override
    public PaymentSuccessFragmentData get() {
        return provideFragmentData(this.create, this.fragmentProvider.get());
    }
}
