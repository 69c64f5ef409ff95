/*
 * Holds the selected collection id in LiveData so each item can observe whether it is the selected
 * one.
 */
package app.providers.singletons

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import extensions.mapLiveData

class CollectionSelector {
    val selectedCollectionId = MutableLiveData<String>()

    /**
     * Each call derives a new LiveData that re-evaluates whenever selectedCollectionId changes, so
     * after select("a") the observer for "a" sees true.
     */
    fun observeIsSelected(collectionId: String): LiveData<Boolean> =
        selectedCollectionId.mapLiveData { it == collectionId }

    fun select(collectionId: String) {
        selectedCollectionId.value = collectionId
    }

    /**
     * Has the same effect as clearSelection.
     */
    fun reset() {
        selectedCollectionId.value = null
    }

    fun clearSelection() {
        selectedCollectionId.value = null
    }
}
