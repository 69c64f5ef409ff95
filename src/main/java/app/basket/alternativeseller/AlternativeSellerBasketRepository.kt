/*
 * Sends basket add and remove requests for an alternative-seller product through two use-case
 * controllers, each tied to the unavailable product it stands in for. addToBasket builds a
 * one-item add request, attaches the unavailable product's ids, starts the add controller and then
 * reports analytics. removeFromBasket sends only the unavailable product's ids to the remove
 * controller. Neither method returns a result to its caller.
 */
package app.basket.alternativeseller

import app.basket.AddItemsToBasketUseCase.AddItemsRequestParams
import app.basket.analytics.BasketReporter
import app.orderdetail.di.BasketAlternativeSellerProductRemoveRequest
import app.orderdetail.di.RemoveAlternativeSellerUseCase.RemoveItemsRequestParams
import basket.alternativeseller.BasketAlternativeSellerProductData
import com.v2.model.basket.AddToBasketItem
import com.v2.model.basket.ShoppingBasketAddRequest
import com.v2.payment.basket.cell.alternativesellerproduct.data.add.BasketAlternativeSellerProductAddResponse
import com.v2.payment.basket.cell.alternativesellerproduct.data.remove.BasketAlternativeSellerProductRemoveResponse
import datasource.UseCaseController
import datasource.UseCaseRequest

class AlternativeSellerBasketRepository(
    private val alternativeSellerProductAddDataSource: UseCaseController<AddItemsRequestParams, BasketAlternativeSellerProductAddResponse>,
    private val alternativeSellerProductRemoveDataSource: UseCaseController<RemoveItemsRequestParams, BasketAlternativeSellerProductRemoveResponse>,
    private val analyticsHelper: BasketReporter
) {
    fun addToBasket(data: BasketAlternativeSellerProductData) {
        val addToBasketItem = AddToBasketItem(
            productId = data.productId,
            variantId = setVariantValue(data),
            amount = data.amount.value!!
        )

        val request = ShoppingBasketAddRequest(
            shoppingBasketAddItems = listOf(addToBasketItem),
        )
        // The add params carry the unavailable product's ids alongside the add request, so one
        // load covers both products.
        val params = AddItemsRequestParams(
            request,
            BasketAlternativeSellerProductRemoveRequest(
                productId = data.unavailableProduct.productId,
                variantId = data.unavailableProduct.variantId
            )
        )
        alternativeSellerProductAddDataSource.load(UseCaseRequest(params))
        // Reported right after load is called, without waiting for or checking the outcome of the
        // request.
        analyticsHelper.reportAlternativeProductView(data)
    }

    /**
     * Uses the unavailable product's ids, not data.productId, so this removes the replaced item.
     */
    fun removeFromBasket(data: BasketAlternativeSellerProductData) {
        val params = RemoveItemsRequestParams(
            BasketAlternativeSellerProductRemoveRequest(
                productId = data.unavailableProduct.productId,
                variantId = data.unavailableProduct.variantId
            )
        )
        alternativeSellerProductRemoveDataSource.load(UseCaseRequest(params))
    }

    // A zero variant id means the product has no variant
    private fun setVariantValue(data: BasketAlternativeSellerProductData):Long? {
        // Worked cases: null gives null, 0L gives null, 12L gives 12L.
        return if (data.variantId == null || data.variantId == 0L) null else data.variantId
    }
}
