/*
 * An item with an id; isSameItem defaults to plain equality with the other item and does not
 * compare ids.
 */
package com.v2.ui.recyclerview

interface Diffable {
    val id: Any

    fun isSameItem(oldItem: Diffable): Boolean {
        return this == oldItem
    }
}
