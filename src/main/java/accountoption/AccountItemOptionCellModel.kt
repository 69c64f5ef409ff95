/*
 * Holds one row of the account options list: its title, the click action that performClick runs,
 * and a decoration whose CellDecoration members the row delegates to.
 */
package accountoption

import app.ClickAction
import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration

data class AccountItemOptionCellModel(
    val title: String,
    val clickListener: ClickAction,
    val cellDecoration: CellDecoration = EmptyCellDecoration
) : CellModel, CellDecoration by cellDecoration {
    /**
     * The id is recomputed from the title on every read, so two rows with equal titles report the
     * same id.
     */
    override val id: Any get() = LiveDataHasher.hashLiveDataValues(title)

    fun performClick() = clickListener.onClick()
}
