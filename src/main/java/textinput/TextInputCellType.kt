/*
 * Registers the cell_text_input layout under view type 17 for text input cells.
 */
package textinput

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object TextInputCellType : CellType {
    override val viewType: Int get() = 17
    override val layoutId: Int get() = R.layout.cell_text_input
}
