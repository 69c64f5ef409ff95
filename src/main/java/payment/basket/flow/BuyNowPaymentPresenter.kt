/*
 * Turns each product in the payment service into a basket-add item and loads them all as one
 * request into the buy-now use case controller.
 */
package payment.basket.flow

import app.callback.AppUtils
import buynow.AddItemsUseCase
import com.obvevex.connection.responseclasses.ClsFixedPriceItem
import com.obvevex.connection.responseclasses.ClsSelectItemsForPaymentResponse
import com.v2.model.basket.AddToBasketItem
import com.v2.model.basket.ShoppingBasketAddRequest
import datasource.UseCaseController
import datasource.UseCaseRequest
import payment.PaymentService
import presenter.PaymentPresenter

class BuyNowPaymentPresenter(
  private val buyNowSource: UseCaseController<AddItemsUseCase.AddItemsRequestParams, ClsSelectItemsForPaymentResponse>,
  private val paymentService: PaymentService) : PaymentPresenter {
  override fun placePayment() {
    val items = arrayListOf<AddToBasketItem>()
    paymentService.products.forEach {
      // Every product must be a ClsFixedPriceItem, because any other type makes this cast throw.
      val item = (it as ClsFixedPriceItem)
      // A variantId of 0 is sent as null, meaning no variant. For example, productId 5, variantId
      // 0 and amount 2 become AddToBasketItem(5, null, 2).
      items.add(AddToBasketItem(item.productId, if (item.variantId != 0L && AppUtils.isNonEmpty(item.variantId.toString())) item.variantId else null, item.amount))
    }
    buyNowSource.load(UseCaseRequest(AddItemsUseCase.AddItemsRequestParams(ShoppingBasketAddRequest(items))))
  }
}
