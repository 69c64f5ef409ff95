package app.payment.success2;

import com.v2.payment.success.PaymentSuccessFragment;
import shipping.info.ShippingInfoDialogHelper;

public final class PaymentSuccessFragmentProviderFactory implements gz.d_2<ShippingInfoDialogHelper> {

    /**
     * The fragment must be supplied by the caller. createPagerAdapter runs once per invocation
     * with that fragment.
     */
    public static ShippingInfoDialogHelper provideInstance(PaymentSuccessFactory paymentSuccessFactory, PaymentSuccessFragment paymentSuccessFragment) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(paymentSuccessFactory.createPagerAdapter(paymentSuccessFragment));
    }

}
