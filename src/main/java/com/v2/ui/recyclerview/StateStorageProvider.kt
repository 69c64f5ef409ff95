/*
 * Supplies a RecyclerStateStorage that a caller can read or fill with a saved Parcelable state.
 */
package com.v2.ui.recyclerview

interface StateStorageProvider {
    fun getStateStorage(): RecyclerStateStorage
}
