/*
 * Binds view type 17 to the cell_facet_selection layout for recycler cells.
 */
package valvilor

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object ValviLorCellType : CellType {
    override val viewType: Int get() = 17
    override val layoutId: Int get() = R.layout.cell_facet_selection
}
