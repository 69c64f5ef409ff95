/*
 * Adapts PaymentRepository.getPaymentItems to the BaseApiRequest shape, so the payment-items call
 * can run as a use case like the other payment requests.
 */
package app.payment.di2

import com.obvevex.connection.responseclasses.ClsGetPaymentItemsResponse
import com.obvevex.rentalin.shopping.models.request.payment.PaymentItemsRequest
import app.network.injection.BaseApiRequest
import app.payment.prepayment.PaymentRepository
import io.reactivex.Observable

class PaymentItemsUseCase(
    private val paymentRepository: PaymentRepository
) : BaseApiRequest<PaymentItemsRequest, ClsGetPaymentItemsResponse>() {
    override fun createRequest(request: PaymentItemsRequest?): Observable<ClsGetPaymentItemsResponse> {
        // The request must be non-null, or !! throws NullPointerException.
        return paymentRepository.getPaymentItems(request!!)
    }

}
