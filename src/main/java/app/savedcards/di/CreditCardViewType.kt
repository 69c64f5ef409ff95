/*
 * Singleton cell type that ties the credit card cell layout to a fixed view type number for the
 * list.
 */
package app.savedcards.di

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object CreditCardViewType : CellType {
    override val layoutId: Int get() {
        return R.layout.cell_credit_card
    }

    override val viewType: Int get() {
        return 17
    }
}
