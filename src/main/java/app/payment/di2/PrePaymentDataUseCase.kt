/*
 * Fetches pre-payment data through PaymentRepository. As a side effect of each successful
 * response, it sets the injected OrderInfoRequest on its UseCaseController, so one pre-payment
 * request leads on to the order-info request.
 */
package app.payment.di2

import com.v2.payment.submit.model.GetPrePaymentDataResponse
import com.v2.payment.submit.model.OrderInfoResponse
import app.network.injection.BaseApiRequest
import app.payment.prepayment.PaymentRepository
import datasource.UseCaseController
import datasource.UseCaseRequest
import io.reactivex.Observable
import app.payment.dto.GetPrePaymentDataRequest
import app.payment.dto.OrderInfoRequest

class PrePaymentDataUseCase(
    private val paymentRepository: PaymentRepository,
    private val orderInfoResource: UseCaseController<OrderInfoRequest, OrderInfoResponse>,
    private val orderInfoRequest: OrderInfoRequest
) : BaseApiRequest<GetPrePaymentDataRequest, GetPrePaymentDataResponse>() {

    // Requests the order info once pre-payment data has arrived without an error.
    private fun onPrePaymentDataResponse(response: GetPrePaymentDataResponse) {
        // Any non-zero err leaves the order-info controller untouched.
        if (response.err == 0) {
            orderInfoResource.setRequestData(UseCaseRequest(orderInfoRequest))
        }
    }

    override fun createRequest(request: GetPrePaymentDataRequest?): Observable<GetPrePaymentDataResponse> {
        // doOnNext runs before subscribers receive each response and passes the response on
        // unchanged; a null request throws at !! before anything is fetched.
        return paymentRepository.getPrePaymentData(request!!).doOnNext {
            onPrePaymentDataResponse(it)
        }
    }
}
