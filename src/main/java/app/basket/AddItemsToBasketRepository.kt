/*
 * Adds items to the shopping basket by passing the request straight to the basket API and
 * returning that Observable unchanged, while also implementing RetryPolicy.
 */
package app.basket

import app.api.RetryPolicy
import basket3.BasketApi
import com.v2.model.basket.AddItemsToBasketResponse
import com.v2.model.basket.ShoppingBasketAddRequest
import io.reactivex.Observable

class AddItemsToBasketRepository(private val ggBasketApi: BasketApi) : RetryPolicy {

    fun addItemsToBasket(request: ShoppingBasketAddRequest): Observable<AddItemsToBasketResponse> {
        return ggBasketApi.addItems(request)
    }
}
