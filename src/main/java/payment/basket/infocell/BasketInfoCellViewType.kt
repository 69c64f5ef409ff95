/*
 * Ties basket info cells to the cell_basket_info layout and view type 17.
 */
package payment.basket.infocell

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object BasketInfoCellViewType : CellType {
  override val layoutId: Int
    get() = R.layout.cell_basket_info

  override val viewType: Int
    get() = 17
}
