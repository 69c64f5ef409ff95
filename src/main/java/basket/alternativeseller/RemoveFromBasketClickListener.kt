/*
 * Forwards a remove-from-basket tap to the repository, passing the product data this listener was
 * built with.
 */
package basket.alternativeseller

import app.ClickAction
import app.basket.alternativeseller.AlternativeSellerBasketRepository

class RemoveFromBasketClickListener(
  private val data: BasketAlternativeSellerProductData,
  private val dataController: AlternativeSellerBasketRepository
) : ClickAction {
  override fun onClick() {
    dataController.removeFromBasket(data)
  }
}
