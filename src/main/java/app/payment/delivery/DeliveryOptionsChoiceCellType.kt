/*
 * Binds the delivery-option choice cell to its layout and to view type 17.
 */
package app.payment.delivery

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object DeliveryOptionsChoiceCellType : CellType {

    override val layoutId = R.layout.cell_payment_delivery_options_choice

    override val viewType = 17
}
