/*
 * Binds the alternative-seller product cell to its layout resource and a fixed view type number.
 */
package basket.alternativeseller

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object AlternativeSellerProductViewType : CellType {
  override val layoutId get() = R.layout.cell_basket_alternative_seller_product

  override val viewType get() = 17
}
