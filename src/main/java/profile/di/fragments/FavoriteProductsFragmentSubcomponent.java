/*
 * Injector contract for FavoriteProductsFragment; its nested Builder is the AndroidInjector
 * factory Dagger calls for each fragment.
 */
package profile.di.fragments;

import com.v2.ui.profile.favoriteproducts.view.FavoriteProductsFragment;

import dagger.android.AndroidInjector;

public interface FavoriteProductsFragmentSubcomponent extends AndroidInjector<FavoriteProductsFragment> {
    public interface Builder extends AndroidInjector.Factory<FavoriteProductsFragment> { }
}
