/*
 * Builds send-OTP requests for a phone number, each with a fresh session value.
 */
package app.otp.di

import app.callback.AppUtils
import app.payment.success.PaymentSuccessRequest
import com.v2.payment.success.savecard.bottomsheet.phone.data.OtpSession
import com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpRequest
import java.util.Date

class SendOtpRequester(
    private val postPaymentDataRequest: PaymentSuccessRequest,
    private val sendOtpRequestCreator: SendOtpRequest.Companion
) {
    private fun createOtpSession(): OtpSession {
        // Passes the request key joined with the current time in milliseconds to generateSHA512Key
        // and keeps the first 32 characters. substring throws if the result is shorter than that.
        val sessionFactor =
            AppUtils.generateSHA512Key("${postPaymentDataRequest.getRequestKey()}${Date().time}").substring(0, 32)
        return OtpSession(1, sessionFactor)
    }

    fun createRequest(phoneNumber: String): SendOtpRequest {
        return sendOtpRequestCreator.createRequest(phoneNumber, createOtpSession())
    }
}
