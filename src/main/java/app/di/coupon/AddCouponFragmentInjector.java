/*
 * Writes a CouponViewModel into the viewModel field of AddCouponFragment.
 */
package app.di.coupon;

import com.v2.ui.profile.addcoupon.view.AddCouponFragment;

public final class AddCouponFragmentInjector {
  public static void injectPresenter(AddCouponFragment instance, CouponViewModel presenter) {
    instance.viewModel = presenter;
  }
}
