/*
 * Forwards a select-items-for-payment request to the basket API as an Observable. A null request
 * fails at once with IllegalArgumentException from requireNotNull, before any call is made.
 */
package guestaddress

import app.network.injection.BaseApiRequest
import app.request.SelectItemsForPaymentRequest
import basket3.BasketApi
import com.obvevex.connection.responseclasses.ClsSelectItemsForPaymentResponse
import io.reactivex.Observable

class GuestBasketSelectItemsUseCase(
    private val ggBasketApi: BasketApi
) : BaseApiRequest<SelectItemsForPaymentRequest, ClsSelectItemsForPaymentResponse>() {

    override fun createRequest(request: SelectItemsForPaymentRequest?): Observable<ClsSelectItemsForPaymentResponse> {
        requireNotNull(request)
        return ggBasketApi.orderItems(request)

    }
}
