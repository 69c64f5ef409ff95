/*
 * Inflates, through data binding, the layout whose resource id is the view type, and wraps it in a
 * new CellViewHolder. It passes false for attaching to the parent because RecyclerView adds item
 * views itself.
 */
package com.v2.ui.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Factory to create recyclerView's viewHolder [CellViewHolder].
 */
object CellViewHolderFactory {

    fun createViewHolder(parent: ViewGroup, viewType: Int): CellViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false,
        )
        return CellViewHolder(binding)
    }
}
