package app.cells

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object KeyValueCellType : CellType {
    override fun getViewType() = 17

    /**
     * Pairs view type 17 with the key-value layout.
     */
    override fun getLayoutId() = R.layout.cell_key_value
}
