/*
 * Binds a fixed view type number to the text cell layout.
 */
package app.cells

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object TextCellType : CellType {
    override val viewType: Int get() = 76

    override val layoutId: Int get() = R.layout.cell_text
}
