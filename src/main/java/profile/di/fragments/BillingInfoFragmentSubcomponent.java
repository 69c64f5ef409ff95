/*
 * Dagger Android injector for BillingInfoFragment, with a nested Builder serving as the factory
 * for each fragment.
 */
package profile.di.fragments;

import com.v2.ui.profile.userinfo.billinginfo.BillingInfoFragment;

import dagger.android.AndroidInjector;

public interface BillingInfoFragmentSubcomponent extends AndroidInjector<BillingInfoFragment> {

    public interface Builder extends AndroidInjector.Factory<BillingInfoFragment> { }
}
