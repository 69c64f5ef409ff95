/*
 * Wraps InfoHeaderData as a list cell with delegated decoration; its id is computed from the whole
 * data object rather than one title.
 */
package app.ui.header

import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel

class InfoHeaderCellModel(
    val data: InfoHeaderData,
    private val cellDecoration: CellDecoration
): CellModel, CellDecoration by cellDecoration {

    override val id: Any get() {
        return LiveDataHasher.hashLiveDataValues(data)
    }
}
