/*
 * Holds a header cell's title and optional click action, delegating decoration to the given
 * CellDecoration.
 */
package app.ui.header

import app.ClickAction
import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel

internal data class HeaderCellModel(
    val title: String,
    val clickListener: ClickAction?,
    private val cellDecoration: CellDecoration
): CellModel, CellDecoration by cellDecoration {
    /**
     * The id comes from the title alone, so the click action and decoration never change it.
     */
    override val id: Any get() {
        return LiveDataHasher.hashLiveDataValues(title)
    }

    /**
     * Does nothing when no click action was supplied.
     */
    fun invokeClick() {
        clickListener?.onClick()
    }
}
