/*
 * Divider decoration for the watch list whose filter reads the adapter's list size.
 */
package app.watchlist

import androidx.recyclerview.widget.RecyclerView
import com.v2.ui.recyclerview.DecorationFilter
import com.v2.ui.recyclerview.DividerItemDecoration
import com.v2.ui.recyclerview.GenericListAdapter

class WatchListRecyclerView : DividerItemDecoration() {

    init {
        setFilter(ItemCountGuard())
    }

    class ItemCountGuard : DecorationFilter {
        override fun shouldSkip(parent: RecyclerView, state: RecyclerView.ViewHolder): Boolean {
            // Skip is reported for every size except exactly one; the adapter must be a
            // GenericListAdapter or the cast throws.
            return (parent.adapter as GenericListAdapter).listSize() != 1
        }

    }
}
