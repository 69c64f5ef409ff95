/*
 * Ties the payment contract product layout to a fixed view type of 17.
 */
package payment.contract2

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object PaymentContractProductCellType : CellType {

    override val layoutId: Int = R.layout.cell_payment_contract_product

    override val viewType: Int get() = 17
}
