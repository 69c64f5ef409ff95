/*
 * Holds the body of the call that finishes a payment, which FinishPaymentWithGalsaVoUseCase passes
 * to the payment service; Gson writes each field under its @SerializedName.
 */
package app.providers.billing

import com.google.gson.annotations.SerializedName
import com.v2.payment.v2.card.registered.otp.data.OtpSession

/**
 * Only addressId and orderCode are non-null, while the OTP code and session may be absent; how
 * null fields are written depends on the Gson instance in use.
 */
data class FinishPaymentWithGalsaVoRequest(
    @SerializedName("addressId") val addressId : Int,
    @SerializedName("orderCode") val orderCode : Int,
    @SerializedName("cartCode") val cartCode : String?,
    @SerializedName("paymentCode") val paymentCode : String?,
    @SerializedName("promotionId") val promotionId : Int?,
    @SerializedName("installment") val installment : Int?,
    @SerializedName("transactionId") val transactionId : Int?,
    @SerializedName("checkoutToken") val checkoutToken : String?,

    @SerializedName("otpCode") val otpCode: String?,
    @SerializedName("otpSession") val otpSession: OtpSession?,
)
