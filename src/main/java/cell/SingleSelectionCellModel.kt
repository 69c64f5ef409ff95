/*
 * Models one selectable row. Its identity comes from the selection name, while equality and
 * hashing cover both the name and the selected flag.
 */
package cell

import androidx.lifecycle.MutableLiveData
import app.LiveDataHasher
import com.v2.ui.recyclerview.CellModel
import datasource.MutableContent
import selection.SelectionNameHolder

class SingleSelectionCellModel : CellModel, SelectionNameHolder {

    val selectionNameEvent = MutableContent<String>()

    val selectionName = MutableLiveData<String>()

    val selected = MutableLiveData<Boolean>()

    /**
     * Derived from the name alone, so toggling selection keeps the same id, while renaming changes
     * it.
     */
    override val id: Any
        get() = LiveDataHasher.hashLiveDataValues(selectionName)

    override fun setSelected(value: Boolean) {
        selected.value = value
    }

    fun publishSelectedName() {
        // selectionName must hold a value, or the !! throws.
        selectionNameEvent.postValue(selectionName.value!!)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class comparison means a subclass instance never equals this one.
        if (other?.javaClass != javaClass) return false

        other as SingleSelectionCellModel

        if (selectionName.value != other.selectionName.value) return false
        if (selected.value != other.selected.value) return false

        return true
    }

    /**
     * Hashes the same two values that equals compares, so equal models hash equally.
     */
    override fun hashCode(): Int {
        return LiveDataHasher.hashLiveDataValues(
            selectionName,
            selected
        )
    }
}
