package app.checkout

import com.v2.payment.success.savecard.bottomsheet.phone.data.OtpSession
import com.v2.payment.success.savecard.bottomsheet.verify.data.CreditCard
import v8.c_2

/**
 * All four fields are required. A request needs the phone, card, OTP code and OTP session
 * together.
 */
data class SaveCardRequest(
    @c_2("phoneNumber")
    val phoneNumber: String,
    @c_2("card")
    val card: CreditCard,
    @c_2("otpCode")
    val otpCode: String,
    @c_2("otpSession")
    val otpSession: OtpSession,
)
