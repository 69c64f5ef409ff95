/*
 * Supplies the view type number and the cell_header layout for plain header cells.
 */
package app.ui.header

import com.elrino.R
import com.v2.ui.recyclerview.CellType

internal object HeaderCellType : CellType {

    override val viewType: Int get() {
        return 17
    }

    override val layoutId: Int get() {
        return R.layout.cell_header
    }
}
