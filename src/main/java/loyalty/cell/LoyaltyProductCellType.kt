/*
 * Describes the recycler-view cell for a loyalty product by pairing a fixed view type with the
 * cell_product_loyalty layout.
 */
package loyalty.cell

import com.elrino.R

import com.v2.ui.recyclerview.CellType

object LoyaltyProductCellType : CellType {

    override val viewType: Int get() {
        return 17
    }

    override val layoutId: Int get() {
        return R.layout.cell_product_loyalty
    }
}
