package com.v2.ui.recyclerview

/**
 * Interface of comparator that is used to implement DiffUtil.ItemCallback logic
 */
interface ItemComparator<E> {
    /**
     * Check if items are the same
     * @param oldItem previous value of the item
     * @param newItem new value of the item
     * @return true if items are the same, false otherwise
     */
    fun areItemsTheSame(oldItem: E, newItem: E): Boolean

    /**
     * Check contents of items
     * @param oldItem previous value of the item
     * @param newItem new value of the item
     * @return true if contents of the items are the same, false - otherwise
     */
    fun areContentsTheSame(oldItem: E, newItem: E): Boolean

    /**
     * Returns payload for the updated item
     * @param oldItem previous value of the item
     * @param newItem new value of the item
     * @return payload in case we have a partial update
     */
    fun getChangePayload(oldItem: E, newItem: E): Any? = null
}
