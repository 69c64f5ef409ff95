/*
 * Combines several CellDecorations into one and calls each in list order for drawing and offsets.
 * Two composites are equal when their lists are equal in the same order.
 */
package com.v2.ui.recyclerview

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CompositeCellDecoration(
    cellDecorationList: List<CellDecoration>,
) : CellDecoration {

    /**
     * Copied with toList, so later changes to the caller's list do not change this decoration or
     * its hash.
     */
    private val cellDecorations: List<CellDecoration> = cellDecorationList.toList()

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        child: View,
        state: RecyclerView.State,
    ) {
        super.onDraw(canvas, parent, child, state)
        cellDecorations.forEach { it.onDraw(canvas, parent, child, state) }
    }

    override fun getItemOffsets(outRect: Rect, view: View) {
        super.getItemOffsets(outRect, view)
        // Every decoration writes into the same outRect, so a later one that assigns a side
        // overrides earlier values; CellPaddingDecoration assigns all four sides.
        cellDecorations.forEach {
            it.getItemOffsets(outRect, view)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompositeCellDecoration) return false
        return cellDecorations == other.cellDecorations
    }

    override fun hashCode(): Int {
        return cellDecorations.hashCode()
    }
}
