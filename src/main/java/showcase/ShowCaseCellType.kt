/*
 * Binds the cell_show_case layout to a fixed view type that must stay unique among cell types in
 * the same list.
 */
package showcase

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object ShowCaseCellType : CellType {
    override val layoutId: Int
        get() = R.layout.cell_show_case
    override val viewType: Int
        get() = 17
}
