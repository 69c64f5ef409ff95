package com.v2.ui.recyclerview

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The cell adapter of the bound lists and pagers; it also tells the item decorations how many
 * items and columns it is shown with.
 */
class GenericListAdapter : CellAdapter() {

    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    fun listSize(): Int = itemCount

    /**
     * The span count of the grid the adapter is shown in; 1 in a plain list or before it is shown.
     */
    fun getColumnCount(): Int = (recyclerView?.layoutManager as? GridLayoutManager)?.spanCount ?: 1
}
