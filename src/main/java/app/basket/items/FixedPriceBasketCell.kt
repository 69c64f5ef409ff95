package app.basket.items

import app.LiveDataHasher
import app.payment.dto.FixedPriceItem
import com.v2.model.RalriToItem
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration

/**
 * Implementation of [CellModel] needed to show a [BasketItem] on the screen.
 *
 * @param fixedPriceItem will be the contents of the basket.
 * @property cellDecoration controls the decoration of the view (eg: divider).
 */
class FixedPriceBasketCell(
    val fixedPriceItem: FixedPriceItem,
    val ralriTo:RalriToItem?,

    private val cellDecoration: CellDecoration = EmptyCellDecoration
) : CellModel,
    CellDecoration by cellDecoration {
  /**
   * The id hashes both the item and its promotion, so a change to either gives the cell a new
   * identity.
   */
  override val id: Any get() = LiveDataHasher.hashLiveDataValues(fixedPriceItem,ralriTo)

}
