/*
 * Opens the screens reachable from a seller's profile actions through the navigation manager: a
 * conversation with the seller, the seller's product list, and the dialog of comments the seller
 * received.
 */
package app.seller.navigation

import app.NavigationManager
import com.elrino.base.GGMainApplication
import com.obvevex.app.fragmentdata.ProductListFragmentData
import com.v2.model.MessagingModels
import com.v2.ui.profile.messaging.messagedetail.MessageDetailFragment
import com.v2.ui.profile.seller.comment.view.SellerReceivedCommentsDialogFragment
import com.v2.ui.search.ProductListFragment

class SellerActionNavigator(
        private val userName: String,
        private val productId: String?,
        private val productName: String?,
        private val ggFragmentManager: NavigationManager
) {
    fun openMessageDetail() {
        // The conversation is tied to a product only when both id and name are non-empty; a
        // non-numeric id makes toInt throw.
        val product = if (productId.isNullOrEmpty().not() && productName.isNullOrEmpty().not())
            MessagingModels.ProductDto(productId!!.toInt(), productName!!) else null
        val fragment = MessageDetailFragment
                .createProductConversation(userName, product)
        ggFragmentManager.showFragment(fragment, true)
    }

    fun openProductList() {
        // Starts a fresh search with an empty keyword and category, filtered to this seller's
        // listings.
        val productListFragmentData = ProductListFragmentData().apply {
            keyword = ""
            isNewSearch = true
            GGMainApplication.applySearchParams(this, "", 0)
            request.apply {
                seller = userName
                category = ""
            }
            searchType = 5
            listType = 2
        }
        ggFragmentManager.replaceFragmentInTab(ProductListFragment
                .newInstance(productListFragmentData), true)
    }

    fun openSeltaLia() {
        ggFragmentManager.showDialog(SellerReceivedCommentsDialogFragment.newInstance(userName))
    }
}
