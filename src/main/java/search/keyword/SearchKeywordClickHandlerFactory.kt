/*
 * Produces click handlers for search keywords. Each handler shares the same fragment, data factory
 * and keyboard-hiding function but has its own keyword and category.
 */
package search.keyword

import app.ClickAction
import app.NoOpClickListener
import app.search.ProductListDataFactory
import com.v2.base.GGBaseActivity
import com.v2.ui.search.keyword.SearchKeywordFragment
import java.lang.ref.WeakReference

class SearchKeywordClickHandlerFactory(
    searchKeywordFragment: SearchKeywordFragment,
    private val productFragmentDataCreator: ProductListDataFactory,
    private val keyboardHiderFun: (GGBaseActivity) -> Unit
) {
    private val fragmentRef = WeakReference(searchKeywordFragment)

    fun createClickHandler(keyword: String, categoryCode: String): ClickAction {
        // When the fragment has been collected, the shared no-op action is returned instead of a
        // handler.
        val fragment = fragmentRef.get() ?: return NoOpClickListener
        return SearchKeywordClickHandler(
            fragment,
            keyword,
            categoryCode,
            productFragmentDataCreator,
            keyboardHiderFun
        )
    }
}
