/*
 * Builds and sends the two OTP-stage payment calls: finishing the payment with a code the user
 * entered, and asking for the code again. Order, address, promotion and installment come from the
 * fixed fragment data. Cart, payment, transaction and checkout values come from a process response
 * that can be replaced. The OTP session is read from the resend request, so both calls carry the
 * same session.
 */
package payment.mobex

import app.providers.billing.FinishPaymentWithGalsaVoRequest
import app.providers.billing.ResendSavedCardOtpRequest
import com.obvevex.connection.responseclasses.galsavo.FinishPaymentWithGalsaVoResponse
import com.obvevex.connection.responseclasses.galsavo.ProcessPaymentWithGalsaVoResponse
import com.v2.payment.v2.card.registered.otp.MobexFinishFragmentData
import datasource.UseCaseController
import datasource.UseCaseRequest

class MobexFinishRepository(
    private val mobexFinishFragmentData: MobexFinishFragmentData,
    private val resendSavedCardOtpRequest: ResendSavedCardOtpRequest,
    private val resendOtpUseCaseDataSource: UseCaseController<ResendSavedCardOtpRequest, ProcessPaymentWithGalsaVoResponse>,
    private val finishPaymentDataSource: UseCaseController<FinishPaymentWithGalsaVoRequest, FinishPaymentWithGalsaVoResponse>,
) {
    /**
     * Starts as the process response carried in the fragment data. setProcessResponse can swap it,
     * so later finish requests use the newer cart and payment codes.
     */
    private var processResponse = mobexFinishFragmentData.processPaymentWithGalsaVoResponse

    fun finishPaymentWithOtp(otpCode: String) {
        val request = FinishPaymentWithGalsaVoRequest(
            addressId = mobexFinishFragmentData.addressId,
            orderCode = mobexFinishFragmentData.orderCode,
            cartCode = processResponse.cartCode,
            paymentCode = processResponse.paymentCode,
            promotionId = mobexFinishFragmentData.promotionId,
            installment = mobexFinishFragmentData.installment,
            transactionId = processResponse.transactionId,
            checkoutToken = processResponse.checkoutToken,
            otpCode = otpCode,
            otpSession = resendSavedCardOtpRequest.otpSession
        )
        finishPaymentDataSource.load(UseCaseRequest(request))
    }

    fun resendOtp() {
        // Raises the retry count on the shared session before sending, so this resend and any
        // later finish request both carry the updated count.
        resendSavedCardOtpRequest.otpSession.incrementRetryCount()
        resendOtpUseCaseDataSource.load(UseCaseRequest(resendSavedCardOtpRequest))
    }

    fun setProcessResponse(response: ProcessPaymentWithGalsaVoResponse) {
        this.processResponse = response
    }
}
