package app.payment.success

import com.v2.payment.submit.model.CardPoint
import com.v2.payment.v2.data.PaymentMethod2
import v8.c_2

/**
 * Body of service/payment/v2/post-payment-data: the paid order that the success screen shows.
 */
data class PaymentSuccessRequest(
    @c_2("orderCode") val orderCode: Int,
    @c_2("saleCodes") val saleCodes: List<String>,
    @c_2("cardPointAmount") val cardPointAmount: CardPoint?,
    @c_2("creditCardNumber") val creditCardNumber: String?,
    @c_2("paymentType") val paymentType: PaymentMethod2,
    @c_2("creditCardInstallmentNumber") val creditCardInstallmentNumber: Int,
    @c_2("buyerAddressId") val buyerAddressId: Int,
) {
    /** The order and its sales, as one key. */
    fun getRequestKey(): String = orderCode.toString() + saleCodes.joinToString("")
}
