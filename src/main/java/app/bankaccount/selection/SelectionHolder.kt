/*
 * Keeps one nullable selection in a LiveData, which can be read directly through currentSelection
 * and hasSelection or observed through getSelected.
 */
package app.bankaccount.selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

abstract class SelectionHolder<T> {

    private val selected: MutableLiveData<T?> = MutableLiveData(null)

    /**
     * The city and office holders override this and empty their lists after calling it.
     */
    open fun clearSelection() {
        selected.setValue(null)
    }

    fun hasSelection(): Boolean {
        return currentSelection() != null
    }

    fun getSelected(): LiveData<T?> {
        return selected
    }

    fun currentSelection(): T? {
        return selected.value
    }

    fun setSelection(selection: T?) {
        // setValue must run on the main thread, and observers get the new value at once.
        selected.setValue(selection)
    }
}
