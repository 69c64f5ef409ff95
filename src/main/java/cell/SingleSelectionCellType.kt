/*
 * Binds single-selection cells to their view type and the cell_single_selection layout.
 */
package cell

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object SingleSelectionCellType : CellType {
    override val viewType: Int
        get() = 17

    override val layoutId: Int
        get() = R.layout.cell_single_selection
}
