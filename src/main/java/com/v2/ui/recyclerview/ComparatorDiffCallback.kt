/*
 * Adapts an ItemComparator to DiffUtil.ItemCallback by passing identity, content and payload
 * checks straight through. The adapter's diffing therefore follows whatever rules the comparator
 * defines, and CellAdapter builds one around CellDescriptionDiffCallback.
 */
package com.v2.ui.recyclerview

import androidx.recyclerview.widget.DiffUtil

/**
 * ListAdapter diff callback
 */
class ComparatorDiffCallback<E : Any>(
    private val itemComparator: ItemComparator<E>,
) : DiffUtil.ItemCallback<E>() {
    override fun areItemsTheSame(oldItem: E, newItem: E): Boolean {
        return itemComparator.areItemsTheSame(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: E, newItem: E): Boolean {
        return itemComparator.areContentsTheSame(oldItem, newItem)
    }

    override fun getChangePayload(oldItem: E, newItem: E): Any? {
        return itemComparator.getChangePayload(oldItem, newItem)
    }
}
