/*
 * Binds the seller cell to layout cell_basket_seller under a fixed view type.
 */
package app.basket.seller

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object BasketSellerCellType : CellType {

    override val layoutId: Int get() = R.layout.cell_basket_seller

    override val viewType: Int get() = 17

}
