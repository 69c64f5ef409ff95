/*
 * Dagger-Android injector for ProductDetailFragment; Builder creates the injector for a given
 * fragment instance.
 */
package app.di.modules;

import com.v2.ui.productdetail.ProductDetailFragment;

import dagger.android.AndroidInjector;

public interface ProductDetailSubcomponent extends AndroidInjector<ProductDetailFragment> {
  interface Builder extends AndroidInjector.Factory<ProductDetailFragment>{}
}
