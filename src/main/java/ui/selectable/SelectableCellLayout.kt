package ui.selectable

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object SelectableCellLayout: CellType {
    override fun getLayoutId(): Int {
        return R.layout.cell_selectable
    }

    override fun getViewType(): Int {
        // View type 17 must stay distinct from every other cell type's value.
        return 17
    }
}
