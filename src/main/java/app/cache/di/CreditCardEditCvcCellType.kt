/*
 * Binds the credit card CVC edit cell to its layout and view type.
 */
package app.cache.di

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object CreditCardEditCvcCellType : CellType {
    override val layoutId = R.layout.cell_credit_card_edit_cvc
    override val viewType = 17
}
