/*
 * Dagger-Android injector for ProductOverviewBigImageFragment; its nested Builder takes the
 * fragment instance and returns the injector that fills its dependencies.
 */
package app.di.modules;

import com.v2.ui.productdetail.productDetailImages.ProductOverviewBigImageFragment;

import dagger.android.AndroidInjector;

public interface ProductOverviewBigImageSubcomponent extends AndroidInjector<ProductOverviewBigImageFragment> {
  interface Builder extends AndroidInjector.Factory<ProductOverviewBigImageFragment>{}
}
