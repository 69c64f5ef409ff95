/*
 * Binds the product tile row to view type 17 and its layout.
 */
package app.product.cell

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object ProductCellViewType : CellType {
    override val viewType: Int get() = 17
    override val layoutId = R.layout.cell_product
}
