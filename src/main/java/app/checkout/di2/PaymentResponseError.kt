/*
 * Holds a payment error: an optional numeric code, a message and the payment step it belongs to.
 */
package app.checkout.di2

import com.v2.payment.v2.data.PaymentStep

data class PaymentResponseError(
        val errorCode: Int?,
        val message: String,
        val paymentAction: PaymentStep)
