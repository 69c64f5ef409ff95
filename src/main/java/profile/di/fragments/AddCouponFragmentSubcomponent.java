/*
 * Dagger Android injector for AddCouponFragment; the nested Builder is the factory that creates
 * one per fragment.
 */
package profile.di.fragments;

import com.v2.ui.profile.addcoupon.view.AddCouponFragment;

import dagger.android.AndroidInjector;

public interface AddCouponFragmentSubcomponent extends AndroidInjector<AddCouponFragment>{
    public interface Builder extends AndroidInjector.Factory<AddCouponFragment> {}
}
