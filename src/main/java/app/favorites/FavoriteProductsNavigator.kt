/*
 * Opens the favorite products screen by handing a new FavoriteProductsFragment to the navigation
 * manager.
 */
package app.favorites

import app.NavigationManager
import com.v2.ui.profile.favoriteproducts.view.FavoriteProductsFragment

class FavoriteProductsNavigator(private val ggFragmentManager: NavigationManager) {

    fun showFavoriteProducts() {
        ggFragmentManager.showFragment(FavoriteProductsFragment(), false)
    }
}
