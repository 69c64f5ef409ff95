/*
 * Cell type that binds delivery product cells to their layout, with view type 17.
 */
package payment.delivery

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object DeliveryProductCellType : CellType {
    override val layoutId: Int = R.layout.cell_payment_delivery_options_product
    override val viewType: Int = 17
}
