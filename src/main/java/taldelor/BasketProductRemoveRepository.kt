/*
 * Sends a basket product removal to the API, choosing the logged-in or logged-out endpoint from
 * the request's login flag.
 */
package taldelor

import basket3.BasketApi
import com.v2.payment.basket.cell.product.data.remove.BasketProductRemoveResponse
import io.reactivex.Observable

class BasketProductRemoveRepository(private val api: BasketApi) {

    fun removeProduct(request: BasketProductRemoveRequest): Observable<BasketProductRemoveResponse> {
        // Both branches send the same basket id and amount; only the endpoint differs.
        return if (request.login) {
            api.removeProduct(
                request.basketId,
                request.amount
            )
        } else {
            api.removeProductLoggedOut(
                request.basketId,
                request.amount
            )
        }
    }
}
