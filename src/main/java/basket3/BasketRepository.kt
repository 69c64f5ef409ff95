/*
 * Exposes basket loading straight from the API, defaulting to an empty request.
 */
package basket3

import com.v2.payment.basket.data.BasketResponse
import io.reactivex.Observable

class BasketRepository(private val api: BasketApi) {
    fun requestBasket(
        request: BasketRequest = BasketRequest(),
    ): Observable<BasketResponse> = api.getBasket(request)
}
