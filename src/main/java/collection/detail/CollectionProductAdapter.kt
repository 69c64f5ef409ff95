/*
 * Divider decoration for the collection product list whose filter restricts dividers to
 * single-column layouts.
 */
package collection.detail

import androidx.recyclerview.widget.RecyclerView
import com.v2.ui.recyclerview.DecorationFilter
import com.v2.ui.recyclerview.DividerItemDecoration
import com.v2.ui.recyclerview.GenericListAdapter

class CollectionProductAdapter : DividerItemDecoration() {
    init {
        setFilter(FullSpanChecker())
    }

    class FullSpanChecker : DecorationFilter {
        override fun shouldSkip(parent: RecyclerView, viewHolder: RecyclerView.ViewHolder): Boolean {
            // Every item is skipped whenever the column count is anything but one. The parent's
            // adapter must be a GenericListAdapter, or the cast fails.
            return (parent.adapter as GenericListAdapter).getColumnCount() != 1
        }
    }
}
