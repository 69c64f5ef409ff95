/*
 * Represents one rate option row: key and value identify it, count is shown as text, and the
 * checked flag only seeds the observable checkedLive, which clicks then toggle. Decoration calls
 * go to cellDecoration.
 */
package ratefilter

import androidx.lifecycle.MutableLiveData
import app.LiveDataHasher
import datasource.ContentTrigger
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration

data class RateFilterCellModel(
    val key: Int,
    val value: String,
    private val count: Long,
    private val checked: Boolean,
    private val cellDecoration: CellDecoration = EmptyCellDecoration
) : CellModel, CellDecoration by cellDecoration {
    val listeners = ContentTrigger()
    val checkedLive = MutableLiveData<Boolean>(false)

    init {
        checkedLive.value = checked
    }

    fun getCountText() = "$count"

    fun createStarModel(): RateFilterStarModel {
        return RateFilterStarModel(key)
    }

    fun notifyChanged() {
        listeners.trigger()
    }

    fun toggleChecked() {
        checkedLive.value = !checkedLive.value!!
    }

    /**
     * Built from key and value alone, so toggling checked leaves the id unchanged.
     */
    override val id: Any get() {
        return LiveDataHasher.hashLiveDataValues(key, value)
    }
}
