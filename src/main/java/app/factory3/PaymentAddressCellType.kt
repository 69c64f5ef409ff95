/*
 * Binds payment-address cells to view type 17 and their layout.
 */
package app.factory3

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object PaymentAddressCellType : CellType {
    override val viewType: Int = 17
    override val layoutId: Int = R.layout.cell_payment_address
}
