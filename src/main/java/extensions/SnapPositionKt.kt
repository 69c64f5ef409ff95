/*
 * Returns the adapter position of the view the SnapHelper would snap to. Returns -1 when the
 * RecyclerView has no layout manager or no snap view is found.
 */
package extensions

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

fun SnapHelper.findSnappedPosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager ?: return -1
    val view = findSnapView(layoutManager) ?: return -1
    return layoutManager.getPosition(view)
}
