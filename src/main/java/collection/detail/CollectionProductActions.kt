/*
 * Routes collection product actions: basket additions go to the basket handler, and opening a
 * product shows its detail fragment, keyed by the id converted to a string.
 */
package collection.detail

import app.BasketAddHandler
import app.NavigationManager
import com.v2.collections.data.CollectionProduct
import com.v2.ui.productdetail.ProductDetailFragment

class CollectionProductActions(
    private val fragmentManager: NavigationManager,
    private val addToBasketManager: BasketAddHandler
) {
    fun addToBasket(product: CollectionProduct) {
        addToBasketManager.addCollectionProduct(product)
    }

    fun openProductDetail(productId: Int) {
        fragmentManager.showFragment(ProductDetailFragment.newInstance(productId.toString()), false)
    }
}
