/*
 * Dagger factory that builds a DiscountCouponDialogLauncher on each get() from a
 * DiscountCouponListener and a GGMainActivity, reading both fresh from their providers.
 * newInstance does the same construction without providers, for callers that already hold both
 * objects.
 */
package app.di.order;

import com.elrino.view.GGMainActivity;
import com.obvevex.rentalin.shopping.payment.DefineDiscountCouponDialogFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountCouponDialogFactory implements Factory<DiscountCouponDialogLauncher> {

    private final Provider<DefineDiscountCouponDialogFragment.DiscountCouponListener> fragmentProvider;

    private final Provider<GGMainActivity> activityProvider;

    public DiscountCouponDialogFactory(Provider<DefineDiscountCouponDialogFragment.DiscountCouponListener> fragmentProvider, Provider<GGMainActivity> activityProvider) {
        this.fragmentProvider = fragmentProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public DiscountCouponDialogLauncher get() {

        // The listener comes first and the activity second, matching the launcher's constructor.
        DiscountCouponDialogLauncher instance = newInstance(fragmentProvider.get(), activityProvider.get());

        return instance;
    }

    public static DiscountCouponDialogFactory create(Provider<DefineDiscountCouponDialogFragment.DiscountCouponListener> fragmentProvider, Provider<GGMainActivity> activityProvider) {
        return new DiscountCouponDialogFactory(fragmentProvider, activityProvider);
    }

    public static DiscountCouponDialogLauncher newInstance(DefineDiscountCouponDialogFragment.DiscountCouponListener fragment, GGMainActivity activity) {
        return new DiscountCouponDialogLauncher(fragment, activity);
    }
}
