/*
 * Ties reason cells to their layout and a fixed view type.
 */
package di.factories

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object OrderReasonCellType : CellType {
    override val layoutId = R.layout.cell_order_reason

    override val viewType = 17
}
