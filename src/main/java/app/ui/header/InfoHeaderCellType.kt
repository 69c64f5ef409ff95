package app.ui.header

import com.elrino.R
import com.v2.ui.recyclerview.CellType

/**
 * Uses the cell_info_header layout id as its view type.
 */
internal object InfoHeaderCellType : CellType {

    override fun getViewType(): Int {
        return R.layout.cell_info_header
    }

    override fun getLayoutId(): Int {
        return 17
    }

}
