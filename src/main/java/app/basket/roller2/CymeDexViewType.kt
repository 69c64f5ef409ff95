/*
 * Declares the recycler cell type for the basket product roller layout.
 */
package app.basket.roller2

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object CymeDexViewType : CellType {
    override val viewType: Int = 17
    override val layoutId: Int = R.layout.cell_basket_product_roller
}
