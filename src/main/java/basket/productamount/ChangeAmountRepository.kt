/*
 * Sends an amount change to the basket API, choosing the logged-in or logged-out endpoint by
 * request.login. Only basketId and newAmount are passed.
 */
package basket.productamount

import basket3.BasketApi
import com.obvevex.connection.responseclasses.BaseResponse
import io.reactivex.Observable

class ChangeAmountRepository(
    private val api: BasketApi
) {
    fun changeProduct(request: BasketProductChangeAmountRequest): Observable<BaseResponse> {
        return if (request.login) {
            api.changeAmount(request.basketId, request.newAmount)
        } else {
            api.changeAmountLoggedOut(request.basketId, request.newAmount)
        }
    }

}
