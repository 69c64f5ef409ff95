package app.ui.header

import com.elrino.R
import com.v2.ui.recyclerview.CellType

/**
 * Uses the cell_header layout id as its view type.
 */
internal object HeaderCellType : CellType {

    override fun getViewType(): Int {
        return R.layout.cell_header
    }

    override fun getLayoutId(): Int {
        return 17
    }
}
