package app.stackcell

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object StackFullPageCellLayoutSpec : CellType {
    override val viewType: Int get() = R.layout.cell_stack_full_page
    override val layoutId: Int get() = 17
}
