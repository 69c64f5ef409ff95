/*
 * Forwards an add-to-basket tap to the repository, passing the product data this listener was
 * built with.
 */
package basket.alternativeseller

import app.ClickAction
import app.basket.alternativeseller.AlternativeSellerBasketRepository

class AddToBasketClickListener(
  private val data: BasketAlternativeSellerProductData,
  private val dataController: AlternativeSellerBasketRepository
) : ClickAction {
  override fun onClick() {
    dataController.addToBasket(data)
  }
}
