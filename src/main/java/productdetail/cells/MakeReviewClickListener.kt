/*
 * Click action that opens the make-review screen for the captured product and sale code through
 * the NavigationManager.
 */
package productdetail.cells

import app.ClickAction
import app.NavigationManager
import com.v2.ui.productdetail.reviewsview.makereview.MakeReviewsFragment

class MakeReviewClickListener(private val productId: Int, private val saleCode: String, private val fragmentManager: NavigationManager) : ClickAction {
    
    override fun onClick() {
        fragmentManager.showFragment(MakeReviewsFragment.newInstance(productId, saleCode), false)
    }
}
