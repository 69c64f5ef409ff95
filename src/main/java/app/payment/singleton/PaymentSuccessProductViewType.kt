package app.payment.singleton

import com.elrino.R
import com.v2.ui.recyclerview.CellType

/**
 * Cell type which is used to define generic recyclerview view type
 * and layout id for the 'cell_payment_success_product' layout
 */
object PaymentSuccessProductViewType : CellType {
    /**
     * Tells this cell apart from other cell types in a shared adapter, so keep the number unique.
     */
    override val viewType: Int get() = 17
    override val layoutId: Int get() = R.layout.cell_payment_success_product
}
