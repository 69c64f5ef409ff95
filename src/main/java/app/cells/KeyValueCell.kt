/*
 * Cell model over KeyValueData with a data-derived id, decoration forwarding and an optional icon
 * click callback.
 */
package app.cells

import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration

data class KeyValueCell(
    val data: KeyValueData,
    private val onIconClick: (() -> Unit)? = null,
    private val cellDecoration: CellDecoration = EmptyCellDecoration
) : CellModel, CellDecoration by cellDecoration {

    override val id: Any get() = LiveDataHasher.hashLiveDataValues(data)
    /**
     * A null icon counts as 0, so the icon shows only for a non-zero drawable.
     */
    fun getIconVisible() = (data.icon ?: 0) != 0

    fun invokeIconClick() {
        onIconClick?.invoke()
    }
}
