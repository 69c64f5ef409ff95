/*
 * Tracks which conversation ids are selected and whether selection mode is on, both as LiveData
 * starting empty and off. Each change to the selection copies the current set into a new HashSet
 * before publishing it, so a set that observers already received is never changed. Every method
 * that changes the mode also clears the selection.
 */
package app.messaging2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import extensions.mapLiveData
import extensions.orFalse

class SelectionManager {
    private val selectedIds = MutableLiveData<Set<String>>(emptySet())
    private val selectionMode = MutableLiveData<Boolean>(false)

    fun exitSelectionMode() {
        selectionMode.value = false
        clearSelection()
    }

    fun enterSelectionMode() {
        selectionMode.value = true
        clearSelection()
    }

    val selectedIds2: Set<String>
        get() = selectedIds.value.orEmpty()

    fun observeSelectedIds(): LiveData<Set<String>> {
        return selectedIds;
    }

    fun observeSelectionMode(): LiveData<Boolean> {
        return selectionMode;
    }

    fun observeHasSelection(): LiveData<Boolean> {
        return selectedIds.mapLiveData { it.isNotEmpty() };
    }

    fun observeIsSelected(conversationId: String): LiveData<Boolean> {
        return selectedIds.mapLiveData { it.contains(conversationId) };
    }

    val isSelectionMode: Boolean
        get() = selectionMode.value.orFalse()

    fun select(conversationId: String) {
        val updated = HashSet(selectedIds.value.orEmpty())
        updated.add(conversationId)
        selectedIds.value = updated
    }

    fun deselect(conversationId: String) {
        val updated = HashSet(selectedIds.value.orEmpty())
        updated.remove(conversationId)
        selectedIds.value = updated
    }

    /**
     * Adds to the current selection instead of replacing it, and ids that are already selected
     * collapse in the set.
     */
    fun selectAll(conversationIds: Collection<String>) {
        val updated = HashSet(selectedIds.value.orEmpty())
        updated.addAll(conversationIds)
        selectedIds.value = updated
    }

    // A missing value counts as off, so toggling turns selection mode on
    fun toggleSelectionMode() {
        // Example: true becomes false and false becomes true; the selection is cleared in both
        // directions.
        selectionMode.value = selectionMode.value?.not() != false
        clearSelection()
    }

    fun clearSelection() {
        selectedIds.value = emptySet()
    }


}
