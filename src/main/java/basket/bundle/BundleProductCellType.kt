/*
 * Ties bundle product cells to their layout and a fixed view type number.
 */
package basket.bundle

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object BundleProductCellType : CellType {
    override val layoutId: Int = R.layout.cell_basket_bundle_product
    override val viewType: Int = 17
}
