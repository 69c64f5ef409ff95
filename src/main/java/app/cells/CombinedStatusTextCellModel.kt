/*
 * Wraps CombinedStatusTextData as a cell model with a data-derived id, forwarding CellDecoration
 * members to the supplied decoration.
 */
package app.cells

import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel

data class CombinedStatusTextCellModel(
    val data: CombinedStatusTextData,
    private val cellDecoration: CellDecoration
) : CellModel, CellDecoration by cellDecoration {

    override val id: Any get() = LiveDataHasher.hashLiveDataValues(data)
}
