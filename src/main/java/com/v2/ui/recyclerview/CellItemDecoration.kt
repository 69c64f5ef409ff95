/*
 * For each view, findItemForView looks up the bound item. Only items that implement CellDecoration
 * add offsets or draw, and all others keep the zero offsets set by the base call.
 */
package com.v2.ui.recyclerview

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.findItemForView

/**
 * Delegates item offsets and drawing to the cell models that implement [CellDecoration].
 */
class CellItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val cellItem = parent.findItemForView(view)
        if (cellItem is CellDecoration) {
            cellItem.getItemOffsets(outRect, view)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        // Visits only the children attached right now, so items scrolled off screen are not drawn.
        repeat(parent.childCount) {
            val child = parent.getChildAt(it)
            val cellItem = parent.findItemForView(child)
            if (cellItem is CellDecoration) {
                cellItem.onDraw(canvas, parent, child, state)
            }
        }
    }
}
