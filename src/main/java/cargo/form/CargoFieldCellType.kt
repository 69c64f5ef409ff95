/*
 * Ties cargo field cells to their layout and a fixed view type number.
 */
package cargo.form

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object CargoFieldCellType : CellType {
    override val layoutId: Int = R.layout.cell_cargo_field
    override val viewType: Int = 17
}
