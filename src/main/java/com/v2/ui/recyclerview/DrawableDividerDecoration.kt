/*
 * Draws a divider just below each child it is called for. The divider spans the RecyclerView's
 * width inside its horizontal padding, starts after the child's bottom margin, and is as tall as
 * the drawable's intrinsic height. Equality is by the drawable.
 */
package com.v2.ui.recyclerview

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class DrawableDividerDecoration(
    private val divider: Drawable,
) : CellDecoration {

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        child: View,
        state: RecyclerView.State,
    ) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val parentParams = child.layoutParams as RecyclerView.LayoutParams
        // The cast requires the child's layoutParams to be RecyclerView.LayoutParams. Example: a
        // child bottom of 300, a bottomMargin of 8 and a 1px drawable give a divider from y 308 to
        // 309.
        val top = child.bottom + parentParams.bottomMargin
        val bottom = top + divider.intrinsicHeight
        divider.setBounds(left, top, right, bottom)
        divider.draw(canvas)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawableDividerDecoration) return false
        return divider == other.divider
    }

    override fun hashCode(): Int {
        return divider.hashCode()
    }
}
