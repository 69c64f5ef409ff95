/*
 * Resends a saved-card OTP by sending the request to the payment service's process endpoint, so
 * the caller gets the same response type as processing a payment.
 */
package app.providers.billing

import app.network.injection.BaseApiRequest
import app.payment.inject2.PaymentService
import com.obvevex.connection.responseclasses.galsavo.ProcessPaymentWithGalsaVoResponse
import io.reactivex.Observable

class ResendSavedCardOtpUseCase(
    private val api: PaymentService
) : BaseApiRequest<ResendSavedCardOtpRequest, ProcessPaymentWithGalsaVoResponse>() {
    override fun createRequest(params: ResendSavedCardOtpRequest?): Observable<ProcessPaymentWithGalsaVoResponse> {
        // A null params fails here with IllegalArgumentException from requireNotNull.
        return api.processGalsaVoPayment(requireNotNull(params))
    }
}
