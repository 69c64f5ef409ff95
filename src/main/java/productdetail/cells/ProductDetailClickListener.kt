/*
 * Opens the product detail screen for the captured id, passed as a string, with
 * navigateToCommentPage set to true.
 */
package productdetail.cells

import app.ClickAction
import app.NavigationManager
import com.v2.ui.productdetail.ProductDetailFragment

class ProductDetailClickListener(private val productId: Int, private val fragmentManager: NavigationManager) : ClickAction {

    override fun onClick() {
        fragmentManager.showFragment(ProductDetailFragment.newInstance(productId.toString(), navigateToCommentPage = true), false)
    }
}
