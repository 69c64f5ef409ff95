/*
 * Cell type binding view type 17 to the reviewable product layout.
 */
package productdetail.cells

import com.elrino.R
import com.v2.ui.recyclerview.CellType

internal object ReviewableProductCellType : CellType {
    override val viewType: Int get() = 17

    override val layoutId: Int get() = R.layout.cell_reviewable_product
}
