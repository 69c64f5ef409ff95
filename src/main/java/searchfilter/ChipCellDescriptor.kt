/*
 * Declares view type 18 and the chip layout for chip cells.
 */
package searchfilter

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object ChipCellDescriptor : CellType {
    override val viewType: Int = 18
    override val layoutId: Int = R.layout.cell_chip
}
