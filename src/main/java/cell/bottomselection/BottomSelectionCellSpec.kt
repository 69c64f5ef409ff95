/*
 * Describes the bottom-selection cell to the recycler as view type 17, inflated from
 * cell_bottom_selection.
 */
package cell.bottomselection

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object BottomSelectionCellSpec : CellType {

    override val viewType: Int get() = 17

    override val layoutId: Int get() = R.layout.cell_bottom_selection
}
