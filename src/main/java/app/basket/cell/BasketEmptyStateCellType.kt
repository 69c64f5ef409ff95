/*
 * Binds the basket empty-state cell to its layout and view type.
 */
package app.basket.cell

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object BasketEmptyStateCellType : CellType {
    override val layoutId = R.layout.cell_basket_empty_state
    override val viewType = 17
}
