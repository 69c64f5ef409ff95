package com.v2.ui.recyclerview

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

interface CellDecoration {

    /**
     * Override to draw for the cell's child view; does nothing by default.
     */
    fun onDraw(canvas: Canvas, parent: RecyclerView, child: View, state: RecyclerView.State) {}

    /**
     * The default leaves outRect unchanged, so the cell adds no offsets.
     */
    fun getItemOffsets(
        outRect: Rect,
        view: View
    ) {
    }
}
