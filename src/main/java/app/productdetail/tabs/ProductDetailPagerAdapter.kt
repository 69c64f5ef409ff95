/*
 * getItem and getPageTitle map a position to newTabItems in the same way, so a page and its title
 * always match. Both when blocks lack an else branch, which compiles only because they cover every
 * AboutTabItem value.
 */
package app.productdetail.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.ContextResources
import com.elrino.R
import com.obvevex.connection.responseclasses.ProductDetailResponse
import com.v2.model.ProductSpecDetail
import com.v2.ui.productdetail.aboutitemtabs.AboutTabItem
import com.v2.ui.productdetail.aboutitemtabs.tabs.ProductCommentsFragment
import com.v2.ui.productdetail.aboutitemtabs.tabs.ProductDescFragment
import com.v2.ui.productdetail.aboutitemtabs.tabs.ProductSpecsFragment

/**
 * The tabs of the product's about screen, one page for each item of newTabItems in its order:
 * specs, description and comments of the product set on the adapter before it is shown.
 */
class ProductDetailPagerAdapter(
    private val resources: ContextResources,
    fragmentManager: FragmentManager,
    private val newTabItems: List<AboutTabItem>
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Only the spec and comments pages read it; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productId: String
    /**
     * Every page kind reads it, so set it before the first getItem.
     */
    lateinit var productDetailResponse: ProductDetailResponse
    /**
     * May stay null; the spec page is then created with null.
     */
    var productSpecDetail: ProductSpecDetail? = null

    override fun getCount() = newTabItems.size

    /**
     * Example: for items [ProductDesc, ProductComment], position 1 creates a comments page.
     */
    override fun getItem(position: Int): Fragment = when (newTabItems[position]) {
        AboutTabItem.ProductSpec -> ProductSpecsFragment.create(productSpecDetail, productId, productDetailResponse)
        AboutTabItem.ProductDesc -> ProductDescFragment.create(productDetailResponse)
        AboutTabItem.ProductComment -> ProductCommentsFragment.create(productDetailResponse, productId)
    }

    /**
     * Titles are resolved through ContextResources on each call.
     */
    override fun getPageTitle(position: Int): CharSequence = resources.getString(
        when (newTabItems[position]) {
            AboutTabItem.ProductSpec -> R.string.productSpecsNormal
            AboutTabItem.ProductDesc -> R.string.productDescriptionTabTitle
            AboutTabItem.ProductComment -> R.string.productCommentsTabTitle
        }
    )
}
