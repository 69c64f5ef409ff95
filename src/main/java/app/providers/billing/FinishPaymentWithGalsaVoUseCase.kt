/*
 * Exposes the payment service's finish call as a BaseApiRequest, so a caller gives a
 * FinishPaymentWithGalsaVoRequest and gets the response Observable.
 */
package app.providers.billing

import app.network.injection.BaseApiRequest
import app.payment.inject2.PaymentService
import com.obvevex.connection.responseclasses.galsavo.FinishPaymentWithGalsaVoResponse
import io.reactivex.Observable

class FinishPaymentWithGalsaVoUseCase(
    private val api: PaymentService) : BaseApiRequest<FinishPaymentWithGalsaVoRequest, FinishPaymentWithGalsaVoResponse>() {
    override fun createRequest(params: FinishPaymentWithGalsaVoRequest?): Observable<FinishPaymentWithGalsaVoResponse> {
        // The base signature allows null, so requireNotNull throws IllegalArgumentException before
        // the service is called.
        return api.finishGalsaVoPayment(requireNotNull(params))
    }
}
