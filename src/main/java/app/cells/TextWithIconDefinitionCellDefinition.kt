/*
 * Pairs a fixed view type with the cell_text_with_icon_definition layout for the text-with-icon
 * definition cell.
 */
package app.cells

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object TextWithIconDefinitionCellDefinition : CellType {

    override val viewType: Int
        get() = 17

    override val layoutId: Int
        get() = R.layout.cell_text_with_icon_definition
}
