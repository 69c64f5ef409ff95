/*
 * Cell type binding restricted-product rows to their layout and view type.
 */
package app.injection.util

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object PaymentProductRestrictedCellType : CellType {
    override val layoutId: Int = R.layout.cell_payment_product_restricted
    override val viewType: Int = 17
}
