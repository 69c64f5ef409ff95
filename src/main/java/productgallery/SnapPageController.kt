/*
 * Keeps a main RecyclerView and an optional secondary one in step. A SnapScrollListener on the
 * main list reports the snapped position. Through selectPage, that position scrolls the secondary
 * list and calls onPageChanged. scrollTo moves both lists but never invokes onPageChanged
 * directly. attachRecyclerView replaces the secondary list at any time.
 */
package productgallery

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.v2.ui.recyclerview.SnapPositionListener
import com.v2.ui.recyclerview.SnapScrollListener

class SnapPageController(
    snapHelper: SnapHelper,
    private var recyclerView: RecyclerView,
    private var secondaryRecyclerView: RecyclerView? = null,
    private val onPageChanged: ((position: Int) -> Unit)? = null
) : ScrollTarget, SnapPositionListener {

    init {
        recyclerView.addOnScrollListener(SnapScrollListener(snapHelper, listener = this))
    }

    override fun scrollTo(position: Int) {
        secondaryRecyclerView?.smoothScrollToPosition(position)
        recyclerView.smoothScrollToPosition(position)
    }

    override fun onSnapPositionChanged(position: Int) {
        selectPage(position)
    }

    override fun attachRecyclerView(recyclerView: RecyclerView) {
        this.secondaryRecyclerView = recyclerView
    }

    fun selectPage(position: Int) {
        secondaryRecyclerView?.smoothScrollToPosition(position)
        onPageChanged?.invoke(position)
    }
}
