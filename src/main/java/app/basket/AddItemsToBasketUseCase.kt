/*
 * Adapts the basket repository to BaseApiRequest. createRequest receives an AddItemsRequestParams
 * and forwards only its addToBasketItems, so the optional alternative-seller removal request is
 * carried in the params but not sent by this call.
 */
package app.basket

import com.v2.model.basket.AddItemsToBasketResponse
import com.v2.model.basket.ShoppingBasketAddRequest
import io.reactivex.Observable
import app.network.injection.BaseApiRequest
import app.network.injection.RuleBase
import app.orderdetail.di.BasketAlternativeSellerProductRemoveRequest

class AddItemsToBasketUseCase(private val addItemsToBasketRepository: AddItemsToBasketRepository) :
    BaseApiRequest<AddItemsToBasketUseCase.AddItemsRequestParams, AddItemsToBasketResponse>() {

    override fun createRequest(parameter: AddItemsRequestParams?): Observable<AddItemsToBasketResponse> {
        // The parameter must be non-null; a null value makes !! throw a NullPointerException
        // before any request is built.
        return addItemsToBasketRepository.addItemsToBasket(parameter!!.addToBasketItems)
    }

    data class AddItemsRequestParams(
        var addToBasketItems: ShoppingBasketAddRequest,
        var removeItemBasketAlternativeSellerProduct: BasketAlternativeSellerProductRemoveRequest? = null
    ) : RuleBase()

}
