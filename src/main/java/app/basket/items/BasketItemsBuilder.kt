package app.basket.items

import app.ClickAction
import app.payment.dto.BasketItem
import com.v2.ui.recyclerview.CellDescription
import payment.PaymentService

/**
 * This object builds the list of [BasketItem] into the list of [CellDescription]
 * which can be render by the RecyclerView.
 */
object BasketItemsBuilder {

  /**
   * Turn the given list of [basketItems] into a list of [CellDescription].
   *
   * @param showThreedRequireInfo controls whether to show the 3D secure information section.
   * @param basketItems which basket items to render.
   * @param editVisible whether the Edit button is shown.
   * @param editBasketClicked what to do when the Edit button is clicked.
   * @param paymentService supplies the products whose promotion messages are shown.
   */
  fun buildBasketItems(
    showThreedRequireInfo: Boolean,
    basketItems: List<BasketItem>,
    editVisible: Boolean,
    editBasketClicked: ClickAction,
    paymentService: PaymentService
  ): List<CellDescription> {
    // An empty basket yields no cells at all, not even the summary header.
    if (basketItems.isEmpty()) {
      return emptyList()
    }

    // The order is fixed: the summary header first, then the optional 3D secure notice, then one
    // cell per basket item in input order.
    return mutableListOf<CellDescription>().apply {
      add(
        CellDescription(
          ShoppingSummaryViewType,
          EditBasketCell(editVisible, editBasketClicked)
        )
      )

      if (showThreedRequireInfo) {
        add(CellDescription(ThreedRequireInfoViewType, BasketSpacerCell()))
      }

      // Promotion messages are matched to basket items by position, so products must have at least
      // as many entries as basketItems. If it has fewer, indexing throws. A product without a
      // promotion gives a null message.
      val messages = paymentService.products.map { product -> product.ralriTo?.message }
      addAll(
        basketItems.mapIndexed { index, basketItem ->
          buildBasketItem(basketItem, messages[index])
        }
      )

    }
  }

  /**
   * Builds the cell of a single [BasketItem], giving its first promotion the given [message].
   */
  private fun buildBasketItem(basketItem: BasketItem, message: String?): CellDescription {
    // Only the first promotion item is shown. A null or empty promotion list leaves the cell
    // without a promotion.
    val item = basketItem.fixedPricePromotionItems?.firstOrNull()
    // The shown message always comes from paymentService, replacing whatever message the item
    // carried.
    val ralriTo = item?.copy(message = message)

    val basket = with(basketItem) {
      // The first fixed-price item is the one rendered. An item with an empty fixedPriceItems list
      // makes first() throw.
      FixedPriceBasketCell(fixedPriceItems.first(), ralriTo)
    }
    return CellDescription(PaymentProductViewType, basket)
  }


}
