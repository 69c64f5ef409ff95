/*
 * Handles a click on a search keyword. It builds product list data for the keyword and category,
 * closes the search screen, hides the keyboard and opens the product list in the main activity.
 */
package search.keyword

import app.ClickAction
import app.search.ProductListDataFactory
import com.elrino.view.GGMainActivity
import com.v2.base.GGBaseActivity
import com.v2.ui.search.keyword.SearchKeywordFragment
import java.lang.ref.WeakReference

class SearchKeywordClickHandler(
    searchKeywordFragment: SearchKeywordFragment,
    private val keyword: String,
    private val categoryCode: String,
    private val productFragmentDataCreator: ProductListDataFactory,
    private val keyboardHiderFun: (GGBaseActivity) -> Unit
) : ClickAction {

    /**
     * Held weakly so the handler does not keep the fragment alive; once the fragment is collected,
     * onClick does nothing.
     */
    private val fragmentRef = WeakReference(searchKeywordFragment)

    override fun onClick() {
        val fragment = fragmentRef.get() ?: return
        fragment.skipExitAnimation = true

        val productListFragmentData = productFragmentDataCreator.createProductListData(keyword, categoryCode)
        // Throws if the fragment is detached or its host is not a GGMainActivity.
        val activity = fragment.requireActivity() as GGMainActivity
        fragment.closeSearch()
        keyboardHiderFun(activity)
        activity.openProductListFragment(productListFragmentData)
    }
}
