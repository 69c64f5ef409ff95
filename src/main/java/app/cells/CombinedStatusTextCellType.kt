package app.cells

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object CombinedStatusTextCellType : CellType {
    override fun getViewType() = 17

    /**
     * Pairs view type 17 with the combined status text layout.
     */
    override fun getLayoutId() = R.layout.cell_combined_status_text
}
