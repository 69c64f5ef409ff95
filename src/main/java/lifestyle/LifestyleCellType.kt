/*
 * Maps lifestyle cells to the cell_lifestyle layout, also under view type 17.
 */
package lifestyle

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object LifestyleCellType : CellType {
    override val viewType: Int get() {
        return 17
    }

    override val layoutId: Int get() {
        return R.layout.cell_lifestyle
    }
}
