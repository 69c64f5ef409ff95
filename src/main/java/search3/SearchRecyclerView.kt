/*
 * A divider decoration whose filter skips dividers for product grid holders while the attached
 * ProductListAdapter holds more than one product.
 */
package search3

import androidx.recyclerview.widget.RecyclerView
import com.v2.ui.recyclerview.DecorationFilter
import com.v2.ui.recyclerview.DividerItemDecoration
import com.v2.ui.search.ProductListAdapter

internal class SearchRecyclerView : DividerItemDecoration() {

    init {
        val filter = object : DecorationFilter {

            override fun shouldSkip(parent: RecyclerView, viewHolder: RecyclerView.ViewHolder): Boolean =
                hasMultipleItems(parent) && isSearchViewHolder(viewHolder)
        }
        setFilter(filter)
    }

    private fun isSearchViewHolder(viewHolder: RecyclerView.ViewHolder?): Boolean =
        viewHolder is ProductListAdapter.ProductItemGridHolder

    /**
     * Any other adapter type returns false, so no holder is skipped; a single product also returns
     * false.
     */
    private fun hasMultipleItems(view: RecyclerView): Boolean =
        view.adapter is ProductListAdapter && (view.adapter as ProductListAdapter).products.size > 1
}
