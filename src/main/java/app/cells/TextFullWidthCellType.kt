package app.cells

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object TextFullWidthCellType : CellType {
    override fun getViewType() = 77

    /**
     * Pairs view type 77 with the full-width text layout.
     */
    override fun getLayoutId() = R.layout.cell_text_full_width

}
