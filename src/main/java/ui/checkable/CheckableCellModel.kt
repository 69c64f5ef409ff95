/*
 * Row model for a checkable list item whose fields are live data holders. Equality and hashing
 * read the holders' current values, so two models compare equal whenever code, title and checked
 * state match at that moment.
 */
package ui.checkable

import androidx.lifecycle.MutableLiveData
import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import datasource.ContentTrigger

/**
 * Row model whose values are MutableLiveData holders; equality and hashing go through q() on each holder.
 */
class CheckableCellModel(
    private val decoration: CellDecoration,
    private val listener: ContentTrigger,
    val code: MutableLiveData<String>,
    val titleRes: MutableLiveData<Int>,
    val checked: MutableLiveData<Boolean>
) : CellModel, CellDecoration by decoration {

    /**
     * Identity leaves out checked, so toggling the box keeps the same row id.
     */
    override val id get() = LiveDataHasher.hashLiveDataValues(code, titleRes)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CheckableCellModel

        if (code.getValue() != other.code.getValue()) return false
        if (titleRes.getValue() != other.titleRes.getValue()) return false
        if (checked.getValue() != other.checked.getValue()) return false

        return true
    }

    override fun hashCode(): Int {
        return LiveDataHasher.hashLiveDataValues(code, titleRes, checked)
    }

    /**
     * Clicking does not change checked itself; it only fires the shared content trigger.
     */
    fun onClicked() {
        listener.trigger()
    }
}
