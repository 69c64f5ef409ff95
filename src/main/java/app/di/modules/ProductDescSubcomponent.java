/*
 * Dagger-Android injector for ProductDescFragment; Builder takes the fragment instance and returns
 * the injector for it.
 */
package app.di.modules;

import com.v2.ui.productdetail.aboutitemtabs.tabs.ProductDescFragment;

import dagger.android.AndroidInjector;

public interface ProductDescSubcomponent extends AndroidInjector<ProductDescFragment> {
  interface Builder extends AndroidInjector.Factory<ProductDescFragment>{}
}
