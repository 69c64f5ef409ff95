package app.basket.items

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object PaymentProductViewType : CellType {
  override fun getViewType() = 17

  /**
   * Layout inflated for each basket product row built by BasketItemsBuilder.
   */
  override fun getLayoutId() = R.layout.cell_payment_product
}
