/*
 * Holds the body for resending an OTP on a saved card: address and order codes, optional promotion
 * and installment, the card token and the current OTP session.
 */
package app.providers.billing

import com.google.gson.annotations.SerializedName
import com.v2.payment.v2.card.registered.otp.data.OtpSession

data class ResendSavedCardOtpRequest(
    @SerializedName("addressId") val addressId : Int,
    @SerializedName("orderCode") val orderCode : Int,
    @SerializedName("promotionId") val promotionId : Int?,
    @SerializedName("installment") val installment : Int?,
    @SerializedName("cardToken") val cardToken : String,
    @SerializedName("otpSession") val otpSession: OtpSession,
)
