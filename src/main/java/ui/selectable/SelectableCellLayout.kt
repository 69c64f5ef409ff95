/*
 * Links the selectable cell layout resource to RecyclerView view type 17.
 */
package ui.selectable

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object SelectableCellLayout: CellType {
    override val layoutId: Int get() {
        return R.layout.cell_selectable
    }

    override val viewType: Int get() {
        return 17
    }
}
