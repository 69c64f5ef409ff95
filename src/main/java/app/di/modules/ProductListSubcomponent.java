/*
 * Dagger-Android injector for ProductListFragment; Builder creates one per fragment instance.
 */
package app.di.modules;

import com.v2.ui.search.ProductListFragment;

import dagger.android.AndroidInjector;

public interface ProductListSubcomponent extends AndroidInjector<ProductListFragment> {
  interface Builder extends AndroidInjector.Factory<ProductListFragment>{}
}
