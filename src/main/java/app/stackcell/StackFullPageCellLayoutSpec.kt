/*
 * Pairs list view type 17 with the cell_stack_full_page layout.
 */
package app.stackcell

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object StackFullPageCellLayoutSpec : CellType {
    override val viewType: Int get() = 17
    override val layoutId: Int get() = R.layout.cell_stack_full_page
}
