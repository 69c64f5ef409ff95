package app.cells

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object TextCellType : CellType {
    override fun getViewType() = 76

    /**
     * Pairs view type 76 with the text layout.
     */
    override fun getLayoutId() = R.layout.cell_text
}
