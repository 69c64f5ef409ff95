/*
 * Declares the recycler cell type for registered cards: view type 17 with its layout.
 */
package payment.registeredcard.cell

import com.elrino.R
import com.v2.ui.recyclerview.CellType

internal object RegisteredCardViewType : CellType {
    override val viewType: Int
        get() = 17
    override val layoutId: Int
        get() = R.layout.cell_registered_card
}
