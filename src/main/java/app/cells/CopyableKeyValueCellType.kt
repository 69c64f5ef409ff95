package app.cells

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object CopyableKeyValueCellType : CellType {
    override fun getViewType() = 23

    /**
     * Pairs view type 23 with the copyable key-value layout.
     */
    override fun getLayoutId() = R.layout.cell_copyable_key_value
}
