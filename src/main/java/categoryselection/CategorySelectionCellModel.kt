/*
 * Holds one category row's state as LiveData for binding, takes its selected flag from the
 * selection handler, and indents the row by its depth. Equality and hashCode cover code, name,
 * level and selected, while id covers only code and name. A list diff can therefore see a
 * selection change as the same item with changed content. postCategoryCode sends the code out
 * through categoryEvent.
 */
package categoryselection

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.elrino.R
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import datasource.MutableContent
import app.LiveDataHasher
import ty.Selectable

class CategorySelectionCellModel : CellModel, CellDecoration, Selectable {

    private val categoryEvent = MutableContent<String>()

    val level = MutableLiveData<Int>()
    val categoryName = MutableLiveData<String>()
    val categoryCode = MutableLiveData<String>()
    val selected = MutableLiveData<Boolean>()

    override fun setSelected(selected: Boolean) {
        this.selected.value = selected
    }

    fun getCategoryEvent(): MutableContent<String> = categoryEvent

    /**
     * The id leaves out level and selected, so toggling selection keeps the item identity stable.
     */
    override val id: Any get() = LiveDataHasher.hashLiveDataValues(categoryCode, categoryName)

    // Indents the cell according to its depth in the category tree
    override fun getItemOffsets(outRect: Rect, view: View) {
        super.getItemOffsets(outRect, view)
        val padding = view.resources.getDimensionPixelSize(R.dimen.padding_10dp)
        // For example, level 2 gives a left inset of twice padding_10dp in pixels. This throws if
        // level was never set.
        outRect.left = level.value!! * padding
    }

    override fun hashCode(): Int {
        return LiveDataHasher.hashLiveDataValues(
                categoryCode, categoryName, level, selected)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        // An exact class check, so an instance of a subclass never equals this model.
        if (other?.javaClass != CategorySelectionCellModel::class.java)
            return false

        val otherModel = other as CategorySelectionCellModel?

        if (this.level.value != otherModel!!.level.value)
            return false

        if (this.categoryName.value != otherModel.categoryName.value)
            return false

        if (this.categoryCode.value != otherModel.categoryCode.value)
            return false

        if (this.selected.value != otherModel.selected.value)
            return false

        return true
    }

    fun postCategoryCode() {
        // Throws if categoryCode has no value yet.
        categoryEvent.postValue(categoryCode.value!!)
    }
}
