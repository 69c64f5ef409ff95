/*
 * Binds a fixed view type number to the full-width text cell layout.
 */
package app.cells

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object TextFullWidthCellType : CellType {
    override val viewType: Int get() = 77

    override val layoutId: Int get() = R.layout.cell_text_full_width

}
