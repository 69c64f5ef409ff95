/*
 * Bundles a phone number, card, one-time code and session into one request body; Gson writes each
 * field under its annotated name.
 */
package app.checkout

import com.v2.payment.success.savecard.bottomsheet.phone.data.OtpSession
import com.v2.payment.success.savecard.bottomsheet.verify.data.CreditCard
import com.google.gson.annotations.SerializedName

data class SaveCardRequest(
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("card")
    val card: CreditCard,
    @SerializedName("otpCode")
    val otpCode: String,
    @SerializedName("otpSession")
    val otpSession: OtpSession,
)
