/*
 * Supplies a ShippingInfoDialogHelper built from the PaymentSuccessFragment. Each get() reads the
 * fragment from its provider and passes it to PaymentSuccessFactory.createPagerAdapter, and the
 * helper it returns is the result. The PaymentSuccessFactory is held as a plain object and reused
 * for every call, unlike the fragment, which is fetched anew each time.
 */
package app.payment.success2;

import com.v2.payment.success.PaymentSuccessFragment;
import shipping.info.ShippingInfoDialogHelper;

public final class PaymentSuccessFragmentProviderFactory implements dagger.internal.Factory<ShippingInfoDialogHelper> {
    private final PaymentSuccessFactory paymentSuccessFactory;
    private final javax.inject.Provider<PaymentSuccessFragment> fragmentProvider;

    public PaymentSuccessFragmentProviderFactory(PaymentSuccessFactory paymentSuccessFactory, javax.inject.Provider<PaymentSuccessFragment> provider) {
        this.paymentSuccessFactory = paymentSuccessFactory;
        this.fragmentProvider = provider;
    }

    public static PaymentSuccessFragmentProviderFactory create(PaymentSuccessFactory paymentSuccessFactory, javax.inject.Provider<PaymentSuccessFragment> provider) {
        return new PaymentSuccessFragmentProviderFactory(paymentSuccessFactory, provider);
    }

    public static ShippingInfoDialogHelper provideInstance(PaymentSuccessFactory paymentSuccessFactory, PaymentSuccessFragment paymentSuccessFragment) {
        // The value comes from createPagerAdapter; checkNotNullFromProvides throws a
        // NullPointerException if it is null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(paymentSuccessFactory.createPagerAdapter(paymentSuccessFragment));
    }

    @Override
    public ShippingInfoDialogHelper get() {
        return provideInstance(this.paymentSuccessFactory, this.fragmentProvider.get());
    }
}
