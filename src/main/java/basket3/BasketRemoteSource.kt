/*
 * Adapts the basket load endpoint to BaseApiRequest, rejecting a null request before calling the
 * API.
 */
package basket3

import app.network.injection.BaseApiRequest
import com.v2.payment.basket.data.BasketResponse
import io.reactivex.Observable

class BasketRemoteSource(
    private val api: BasketApi
) : BaseApiRequest<BasketRequest, BasketResponse>() {
    override fun createRequest(request: BasketRequest?): Observable<BasketResponse> {
        require(request != null)
        return api.getBasket(request)
    }
}
