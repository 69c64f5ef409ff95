/*
 * Hands each child view that the RecyclerView draws to the supplied ViewHandler, ignoring canvas,
 * parent and state; data-class equality compares that handler.
 */
package com.v2.ui.recyclerview

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ViewHandler

data class CellBackgroundDecoration(private val backgroundSetter: ViewHandler) : CellDecoration {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, child: View, state: RecyclerView.State) {
        backgroundSetter.handle(child)
    }
}
