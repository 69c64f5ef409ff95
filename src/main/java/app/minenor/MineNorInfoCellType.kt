/*
 * Binds the MineNorInfo cell to view type 17 and the cell_bundle_promotion_info layout.
 */
package app.minenor

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object MineNorInfoCellType : CellType {
    override val viewType: Int
        get() = 17

    override val layoutId: Int get() {
        return R.layout.cell_bundle_promotion_info
    }
}
