package app.di.order;

import com.elrino.view.GGMainActivity;
import com.obvevex.rentalin.shopping.payment.DefineDiscountCouponDialogFragment;

import gz.d_2;

import o00.a_2;

/**
 * Builds a DiscountCouponDialogLauncher from a coupon listener and a GGMainActivity, both taken
 * from providers.
 */
public final class DiscountCouponDialogFactory implements d_2<DiscountCouponDialogLauncher> {

    private final a_2<DefineDiscountCouponDialogFragment.DiscountCouponListener> fragmentProvider;

    private final a_2<GGMainActivity> activityProvider;

    public DiscountCouponDialogFactory(a_2<DefineDiscountCouponDialogFragment.DiscountCouponListener> fragmentProvider, a_2<GGMainActivity> activityProvider) {
        this.fragmentProvider = fragmentProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public DiscountCouponDialogLauncher get() {

        // Listener and activity are resolved when the launcher is made, not when the factory is
        // created.
        DiscountCouponDialogLauncher instance = newInstance(fragmentProvider.get(), activityProvider.get());

        return instance;
    }

    public static DiscountCouponDialogFactory create(a_2<DefineDiscountCouponDialogFragment.DiscountCouponListener> fragmentProvider, a_2<GGMainActivity> activityProvider) {
        return new DiscountCouponDialogFactory(fragmentProvider, activityProvider);
    }

    public static DiscountCouponDialogLauncher newInstance(DefineDiscountCouponDialogFragment.DiscountCouponListener fragment, GGMainActivity activity) {
        return new DiscountCouponDialogLauncher(fragment, activity);
    }
}
