/*
 * Routes two actions on a watched item. Adding to the basket is reported to FavoritesReporter
 * first and then handed to the basket handler. Opening a product shows its detail fragment by id.
 */
package cart.inject

import app.BasketAddHandler
import app.NavigationManager
import app.factory.mivetra.FavoritesReporter
import com.obvevex.connection.responseclasses.ClsWatchItem
import com.v2.ui.productdetail.ProductDetailFragment

class FavoriteProductActionManager(
    private val fragmentManager: NavigationManager,
    private val addToBasketManager: BasketAddHandler,
    private val analyticsHelper: FavoritesReporter
) {

    fun addToBasket(product: ClsWatchItem) {
        analyticsHelper.reportAddToBasket(product)
        addToBasketManager.addWatchItem(product)
    }

    fun openProductDetail(id: Int) {
        // The detail fragment takes the id as a String, so the Int is converted here.
        fragmentManager.showFragment(ProductDetailFragment.newInstance(id.toString()), false)
    }
}
