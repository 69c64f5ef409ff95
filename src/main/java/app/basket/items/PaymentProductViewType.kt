/*
 * Describes the RecyclerView cell type that inflates the payment product layout.
 */
package app.basket.items

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object PaymentProductViewType : CellType {
  override val viewType get() = 17

  override val layoutId get() = R.layout.cell_payment_product
}
