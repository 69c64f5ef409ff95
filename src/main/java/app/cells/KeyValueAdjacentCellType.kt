package app.cells

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object KeyValueAdjacentCellType : CellType {
    override fun getViewType() = 17

    /**
     * Pairs view type 17 with the adjacent key-value layout.
     */
    override fun getLayoutId() = R.layout.cell_key_value_adjacent
}
