/*
 * Fetches payment items from the payment service for an integer argument through the
 * BaseApiRequest contract.
 */
package app.payment.contract4

import app.network.injection.BaseApiRequest
import app.payment.inject2.PaymentService
import com.v2.payment.v2.contract.detail.data.GetPaymentItemsResponse
import io.reactivex.Observable

class PaymentItemsUseCase(private val paymentApi: PaymentService) :
    BaseApiRequest<Int, GetPaymentItemsResponse>() {
    override fun createRequest(request: Int?): Observable<GetPaymentItemsResponse> {
        // A null argument fails here with NullPointerException.
        return paymentApi.getPaymentItems(request!!)
    }
}
