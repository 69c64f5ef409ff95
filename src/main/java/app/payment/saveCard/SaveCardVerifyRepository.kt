/*
 * Builds the two requests of the card verification step from the shared
 * SaveCardVerifyFragmentData. One sends an OTP to the stored phone number, and the other saves the
 * payment's credit card with the entered code. Each wraps its request in a UseCaseRequest, passes
 * it to its UseCaseController's load, and returns what load returns. Both use the same otpSession
 * object.
 */
package app.payment.saveCard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.checkout.SaveCardRequest
import com.obvevex.connection.responseclasses.BaseResponse
import com.v2.payment.success.PaymentSuccessFragmentData
import com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpRequest
import com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpUseCase
import com.v2.payment.success.savecard.bottomsheet.verify.SaveCardVerifyFragmentData
import datasource.UseCaseController
import datasource.UseCaseRequest

class SaveCardVerifyRepository(
    private val saveCardVerifyFragmentData: SaveCardVerifyFragmentData,
    private val paymentSuccessFragmentData: PaymentSuccessFragmentData,
    private val sendOtpUseCaseDataSource: UseCaseController<SendOtpRequest, SendOtpUseCase.SendOtpUseCaseResponse>,
    private val saveCardDataSource: UseCaseController<SaveCardRequest, BaseResponse>,
    private val sendOtpRequestCreator: SendOtpRequest.Companion,
) {

    /**
     * Holds the phone number from the fragment data, read once at construction and never updated
     * here.
     */
    val otpLiveData: LiveData<String> = MutableLiveData(saveCardVerifyFragmentData.phoneNumber)

    fun sendOtp() = with(saveCardVerifyFragmentData) {
        // The retry count rises before the request is built, so every send, including the first,
        // is counted and the request carries the updated session.
        otpSession.incrementRetryCount()
        sendOtpRequestCreator.createRequest(phoneNumber, otpSession)
    }.let { sendOtpUseCaseDataSource.load(UseCaseRequest(it)) }

    fun saveCard(otpCode: String) = with(saveCardVerifyFragmentData) {
        // The double-bang throws if the payment data has no credit card. The request combines
        // phone, card, the entered code and the session that sendOtp updated.
        paymentSuccessFragmentData.creditCard!!
            .let { SaveCardRequest(phoneNumber, it, otpCode, otpSession) }
    }.let { saveCardDataSource.load(UseCaseRequest(it)) }
}
