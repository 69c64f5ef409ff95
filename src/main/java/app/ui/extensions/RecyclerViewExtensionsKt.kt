/*
 * RecyclerView helpers that map a child view back to its CellModel, request the next page when
 * scrolling nears the end of the list, and remove all item decorations.
 */
package app.ui.extensions

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.GenericListAdapter

fun RecyclerView.findItemForView(view: View): CellModel? {
    val cellModelPosition = getChildAdapterPosition(view)
    // Returns null when the adapter is not a GenericListAdapter, or when the view is not an
    // adapter child (NO_POSITION).
    return if (adapter is GenericListAdapter && cellModelPosition != RecyclerView.NO_POSITION) {
        (adapter as GenericListAdapter)
            .getItem(cellModelPosition)
            .cellModel
    } else {
        null
    }
}

inline fun RecyclerView.addLoadNextPageListener(crossinline executeOnNextPage: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Requires a LinearLayoutManager. The callback fires when at most one item lies past
            // the last visible one; for example, 20 items with position 18 visible gives 20 <= 20.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            if (layoutManager!!.itemCount <= layoutManager.findLastVisibleItemPosition() + 2) {
                // Halts any ongoing scroll before calling the next-page callback.
                stopScroll()
                executeOnNextPage()
            }
        }
    })
}

fun <T: RecyclerView> T.clearItemDecorations() {
    var decorationCount = itemDecorationCount
    // The count is read again after each removal, and index 0 is removed until no decorations
    // remain.
    while (decorationCount > 0) {
        removeItemDecorationAt(0)
        decorationCount = itemDecorationCount
    }
}
