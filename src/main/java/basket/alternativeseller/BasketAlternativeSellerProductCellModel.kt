/*
 * Holds what one alternative-seller cell needs to render and react to taps, and forwards the
 * CellDecoration members to the supplied decoration.
 */
package basket.alternativeseller

import app.ClickAction
import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel

data class BasketAlternativeSellerProductCellModel(
  val productId: Int,
  val data: BasketAlternativeSellerProductData,
  val itemClickListener: ClickAction,
  val amountClickListener: ClickAction,
  val addToBasketClickListener: ClickAction,
  val cancelListener: ClickAction,
  val cellDecoration: CellDecoration
) : CellModel, CellDecoration by cellDecoration {
  /**
   * The id depends only on productId, so it stays the same when other fields differ.
   */
  override val id: Int get() = LiveDataHasher.hashLiveDataValues(data.productId)
}
