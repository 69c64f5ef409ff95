/*
 * Cell model for a selectable facet row. Constructor values feed the view, clickEvent signals
 * taps, and checkedState holds a mutable checked flag seeded from isChecked.
 */
package valvilor

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration
import datasource.ContentTrigger
import extensions.withValue

/**
 * Used to map screen properties to corresponding (item) cell
 */
data class ValviLorCellModel(
    val facetColorDrawable: Drawable?,
    val facetName: String,
    val facetProductCount: String?,
    val isChecked: Boolean,
    private val cellDecoration: CellDecoration = EmptyCellDecoration
) : CellModel, CellDecoration by cellDecoration {
    val clickEvent = ContentTrigger()

    val checkedState = MutableLiveData<Boolean>().withValue(false)

    /**
     * Runs after checkedState is initialised and replaces its false start value with the non-null
     * isChecked, which gives the !! in toggleChecked a value to read.
     */
    init{
        checkedState.value = isChecked
    }

    fun onClick() =
        clickEvent.trigger()

    fun toggleChecked() {
        checkedState.value = !checkedState.value!!
    }

    /**
     * The id leaves out isChecked, checkedState and the decoration, so toggling a cell does not
     * change its identity.
     */
    override val id: Any get() =
        LiveDataHasher.hashLiveDataValues(
            facetColorDrawable,
            facetName,
            facetProductCount
        )
}
