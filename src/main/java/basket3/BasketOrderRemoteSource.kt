/*
 * Sends a payment-selection request to the order endpoint and returns the response stream.
 */
package basket3

import com.obvevex.connection.requestclasses.ClsSelectItemsForPaymentRequest
import com.obvevex.connection.responseclasses.ClsSelectItemsForPaymentResponse
import app.network.injection.BaseApiRequest
import io.reactivex.Observable

class BasketOrderRemoteSource(private val api: BasketApi) :
    BaseApiRequest<ClsSelectItemsForPaymentRequest, ClsSelectItemsForPaymentResponse>() {
    override fun createRequest(request: ClsSelectItemsForPaymentRequest?): Observable<ClsSelectItemsForPaymentResponse> {
        // A null request throws IllegalArgumentException here, before any network call is made.
        require(request != null)
        return api.selectItemsForPayment(request)
    }
}
