/*
 * Dagger-Android injector for ProductSpecsFragment; Builder takes the fragment instance and
 * returns the injector for it.
 */
package app.di.modules;

import com.v2.ui.productdetail.aboutitemtabs.tabs.ProductSpecsFragment;

import dagger.android.AndroidInjector;

public interface ProductSpecsSubcomponent extends AndroidInjector<ProductSpecsFragment> {
  interface Builder extends AndroidInjector.Factory<ProductSpecsFragment>{}
}
