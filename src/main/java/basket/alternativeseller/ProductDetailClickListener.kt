/*
 * Opens the product's detail page when the cell is tapped, passing the product id as a string.
 */
package basket.alternativeseller

import app.ClickAction
import app.payment.di5.ProductDetailNavigator

class ProductDetailClickListener(
  private val navigator: ProductDetailNavigator,
  private val data: BasketAlternativeSellerProductData
) : ClickAction {
  override fun onClick() {
    navigator.openProductDetail(data.productId.toString())
  }
}
