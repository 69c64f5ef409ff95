/*
 * Binds the payment contract shimmer cell to its layout under view type 17.
 */
package app.payment.contract2

import com.elrino.R
import com.v2.ui.recyclerview.CellType

internal object ContractShimmerViewType : CellType {
    override val layoutId = R.layout.cell_payment_contract_shimmer
    override val viewType = 17
}
