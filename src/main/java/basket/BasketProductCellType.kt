/*
 * Declares the basket product cell's view type 17 and its layout resource.
 */
package basket

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object BasketProductCellType : CellType {
    override val viewType: Int get() {
        return 17
    }

    override val layoutId: Int get() {
        return R.layout.cell_basket_product
    }
}
