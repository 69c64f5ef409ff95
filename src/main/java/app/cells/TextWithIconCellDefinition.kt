/*
 * Pairs a fixed view type with the cell_text_with_icon layout for the text-with-icon cell.
 */
package app.cells

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object TextWithIconCellDefinition : CellType {

    override val viewType: Int
        get() = 78

    override val layoutId: Int
        get() = R.layout.cell_text_with_icon
}
