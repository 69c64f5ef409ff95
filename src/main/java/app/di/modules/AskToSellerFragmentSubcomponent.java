/*
 * Dagger-Android injector for AskToSellerFragment; Builder creates the injector for a given
 * fragment instance.
 */
package app.di.modules;

import com.v2.ui.productdetail.AskToSellerFragment;

import dagger.android.AndroidInjector;

public interface AskToSellerFragmentSubcomponent extends AndroidInjector<AskToSellerFragment> {
  interface Builder extends AndroidInjector.Factory<AskToSellerFragment>{}
}
