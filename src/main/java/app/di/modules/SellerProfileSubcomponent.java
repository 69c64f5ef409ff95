/*
 * Dagger-Android injector for SellerProfileFragment; Builder creates the injector for a given
 * fragment instance.
 */
package app.di.modules;

import com.v2.sellerprofile.view.SellerProfileFragment;

import dagger.android.AndroidInjector;

public interface SellerProfileSubcomponent extends AndroidInjector<SellerProfileFragment> {
  interface Builder extends AndroidInjector.Factory<SellerProfileFragment>{}
}
