/*
 * Binds a fixed view type number to the combined status text layout.
 */
package app.cells

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object CombinedStatusTextCellType : CellType {
    override val viewType: Int get() = 17

    override val layoutId: Int get() = R.layout.cell_combined_status_text
}
