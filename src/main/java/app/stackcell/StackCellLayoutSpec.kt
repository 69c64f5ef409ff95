package app.stackcell

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object StackCellLayoutSpec : CellType {
    override val viewType: Int get() = R.layout.cell_stack
    override val layoutId: Int get() = 17
}
