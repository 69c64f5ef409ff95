/*
 * Watches an adapter for inserted ranges and passes each range to a ScrollTargetRule. When the
 * rule returns a position, the RecyclerView smooth-scrolls there on its next animation frame; null
 * means no scroll.
 */
package app.binding.views

import androidx.recyclerview.widget.RecyclerView

/***
 * Listener that delegates “where to scroll” to the given rule.
 */
class AutoScrollListener(
    private val recyclerView: RecyclerView,
    private val rule: ScrollTargetRule
) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        rule.resolveTarget(positionStart, itemCount)?.let { dest ->
            recyclerView.postOnAnimation { recyclerView.smoothScrollToPosition(dest) }
        }
    }
}
