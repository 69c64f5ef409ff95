/*
 * Forwards a buy-now basket request to the basket API's buyNow call and returns its Rx stream
 * unchanged. The class also implements RetryPolicy.
 */
package buynow

import app.api.RetryPolicy
import basket3.BasketApi
import com.obvevex.connection.responseclasses.ClsSelectItemsForPaymentResponse
import com.v2.model.basket.ShoppingBasketAddRequest
import io.reactivex.Observable

class BuyNowRepository(
    private val ggBasketApi: BasketApi
) : RetryPolicy {

    fun addItems( request: ShoppingBasketAddRequest): Observable<ClsSelectItemsForPaymentResponse>{
        return ggBasketApi.buyNow(request)
    }

}
