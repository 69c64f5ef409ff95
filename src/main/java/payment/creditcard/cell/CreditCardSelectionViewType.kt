/*
 * Registers the credit card selection cell with view type 17 and its layout.
 */
package payment.creditcard.cell

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object CreditCardSelectionViewType : CellType {
    override val viewType: Int get() = 17
    override val layoutId: Int get() = R.layout.cell_credit_card_selection
}
