/*
 * Draws a divider drawable along the bottom edge and the right edge of each visible child, and
 * skips children the optional filter rejects. It reserves no space for the dividers. Nothing is
 * drawn until setDivider supplies a drawable and the RecyclerView has a layout manager. Divider
 * positions add the child's translation, so dividers move with animated items.
 */
package com.v2.ui.recyclerview

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

open class DividerItemDecoration(
    private var filter: DecorationFilter? = null,
) : RecyclerView.ItemDecoration() {

    private var divider: Drawable? = null
    /**
     * Reused for every child and frame to avoid allocating a Rect per child; each child's
     * decorated bounds are written into it before use.
     */
    private val bounds = Rect()

    private fun drawHorizontalDividers(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val right = parent.width
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val itemViewHolder = parent.getChildViewHolder(child)
            if (filter == null || !filter!!.shouldSkip(parent, itemViewHolder)) {
                parent.getDecoratedBoundsWithMargins(child, bounds)
                // The horizontal divider spans the full parent width and sits inside the bottom of
                // the decorated bounds. For bounds.bottom 200, translationY 10.4 and a 2px
                // drawable, it spans y 208 to 210.
                val bottom = bounds.bottom + child.translationY.roundToInt()
                val top = bottom - divider!!.intrinsicHeight
                divider!!.setBounds(0, top, right, bottom)
                divider!!.draw(canvas)
            }
        }
        canvas.restore()
    }

    private fun drawVerticalDividers(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val itemViewHolder =
                parent.getChildViewHolder(child)
            if (filter == null || !filter!!.shouldSkip(parent, itemViewHolder)) {
                val layoutManager = parent.layoutManager
                layoutManager!!.getDecoratedBoundsWithMargins(child, bounds)
                // The vertical divider hugs the right edge of the decorated bounds shifted by
                // translationX, is as wide as the drawable's intrinsic width, and covers the
                // child's translated height.
                val right = bounds.right + child.translationX.roundToInt()
                val left = right - divider!!.intrinsicWidth
                val top = bounds.top + child.translationY.roundToInt()
                val bottom = bounds.bottom + child.translationY.roundToInt()
                divider!!.setBounds(left, top, right, bottom)
                divider!!.draw(canvas)
            }
        }
        canvas.restore()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // All offsets are zeroed, so dividers overlap the children's edges instead of taking room
        // between items.
        outRect.top = 0
        outRect.bottom = 0
        outRect.left = 0
        outRect.right = 0
    }

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        if (parent.layoutManager == null || divider == null) {
            return
        }
        drawVerticalDividers(canvas, parent)
        drawHorizontalDividers(canvas, parent)
    }

    fun setFilter(filter: DecorationFilter?) {
        this.filter = filter
    }

    fun setDivider(divider: Drawable) {
        this.divider = divider
    }
}
