package app.payment.success

import com.v2.payment.submit.model.CardPoint
import com.v2.payment.v2.data.PaymentMethod2
import com.google.gson.annotations.SerializedName

/**
 * Body of service/payment/v2/post-payment-data: the paid order that the success screen shows.
 */
data class PaymentSuccessRequest(
    @SerializedName("orderCode") val orderCode: Int,
    @SerializedName("saleCodes") val saleCodes: List<String>,
    @SerializedName("cardPointAmount") val cardPointAmount: CardPoint?,
    @SerializedName("creditCardNumber") val creditCardNumber: String?,
    @SerializedName("paymentType") val paymentType: PaymentMethod2,
    @SerializedName("creditCardInstallmentNumber") val creditCardInstallmentNumber: Int,
    @SerializedName("buyerAddressId") val buyerAddressId: Int,
) {
    /** The order and its sales, as one key. */
    fun getRequestKey(): String = orderCode.toString() + saleCodes.joinToString("")
}
