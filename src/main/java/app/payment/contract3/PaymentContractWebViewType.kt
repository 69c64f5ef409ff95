/*
 * Binds the contract web-view row to view type 17 and its layout.
 */
package app.payment.contract3

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object PaymentContractWebViewType : CellType {
    override val viewType: Int get() = 17
    override val layoutId = R.layout.cell_payment_contract_webview
}
