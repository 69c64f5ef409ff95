/*
 * Lets a caller scroll to a position and attach another RecyclerView to follow.
 */
package productgallery

import androidx.recyclerview.widget.RecyclerView

interface ScrollTarget {
    fun scrollTo(position: Int)
    fun attachRecyclerView(recyclerView: RecyclerView)
}
