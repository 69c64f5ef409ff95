/*
 * GalsaVoPayment drives a few of these hooks in order: one of the two start calls, then
 * getProcessPaymentRequest for the body, then onProcessPaymentOtpRequired or onCardError with the
 * service's answer.
 */
package payment.mobilexpress

import com.obvevex.connection.requestclasses.galsavo.FinishPaymentWithGalsaVoRequest
import com.obvevex.connection.requestclasses.galsavo.ProcessPaymentWithGalsaVoRequest
import com.obvevex.connection.responseclasses.galsavo.FinishPaymentWithGalsaVoResponse
import com.obvevex.connection.responseclasses.galsavo.ProcessPaymentWithGalsaVoResponse
import com.obvevex.rentalin.shopping.models.payment.GalsaVoData
import service.ServiceFailure

/**
 * The steps of a Mobil Express payment, as the payment run reports them: the requests it sends are
 * asked for here, and each outcome comes back through one call.
 */
interface MobilExpressCallback {
    /**
     * Called when the payment data has 3D selected or mandatory.
     */
    fun onPaymentStarted()
    /**
     * Called when neither 3D flag is set.
     */
    fun onNormalPaymentStarted()
    /**
     * Unlike onProcessPaymentCompleted, the response here is non-null, so implementers need no
     * null check.
     */
    fun onProcessPaymentOtpRequired(responseObject: ProcessPaymentWithGalsaVoResponse)
    fun onProcessPaymentCompleted(response: ProcessPaymentWithGalsaVoResponse?)
    fun onThreeDSecurePaymentSuccess(response: FinishPaymentWithGalsaVoResponse?)
    fun onOtpPaymentSuccess(response: FinishPaymentWithGalsaVoResponse?)
    fun onFinishPaymentSuccess(response: FinishPaymentWithGalsaVoResponse?)
    /**
     * Read after the start hook fires, at the moment the request is sent.
     */
    fun getProcessPaymentRequest(): ProcessPaymentWithGalsaVoRequest
    fun getFinishPaymentRequest(): FinishPaymentWithGalsaVoRequest
    fun getGalsaVoData(): GalsaVoData
    fun onThreeDSecureError(failure: ServiceFailure?)
    fun onCardError(failure: ServiceFailure?)
    fun onGalsaVoError(failure: ServiceFailure?)
    fun onLoadingFinished()
    fun onError(failure: ServiceFailure?)
    fun onRetryableError(failure: ServiceFailure?)
    fun onRetry()
    fun onGalsaVoPropsReset()
}
