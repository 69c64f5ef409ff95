/*
 * Dagger-Android injector for ProductCommentsFragment; Builder takes the fragment instance and
 * returns the injector for it.
 */
package app.di.modules;

import com.v2.ui.productdetail.aboutitemtabs.tabs.ProductCommentsFragment;

import dagger.android.AndroidInjector;

public interface ProductCommentsSubcomponent extends AndroidInjector<ProductCommentsFragment> {
  interface Builder extends AndroidInjector.Factory<ProductCommentsFragment>{}
}
