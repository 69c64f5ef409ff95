/*
 * Ties the roller cell to its layout and its recycler view type.
 */
package roller

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object RollerCellType : CellType {
    override val layoutId: Int = R.layout.cell_roller
    override val viewType: Int = 17
}
