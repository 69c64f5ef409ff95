/*
 * Turns a payment method and an optional 3D flag into a short payment code. Only CREDIT_CARD
 * depends on the flag, and a null flag goes through orFalse. Because the when is exhaustive, each
 * new enum constant needs its own branch.
 */
package app.payment.contractdetail

import com.v2.payment.v2.data.PaymentMethod2
import extensions.orFalse

class PaymentTypeConverter {
    companion object

    private fun getCardAuthLabel(isThreeD: Boolean?) = if (isThreeD.orFalse()) "3D" else "CC"

    fun getPaymentCode(paymentType: PaymentMethod2, isThreeD: Boolean?) = when (paymentType) {
        PaymentMethod2.CREDIT_CARD -> getCardAuthLabel(isThreeD)
        PaymentMethod2.SAVED_CREDIT_CARD -> "ME"
        PaymentMethod2.MASTERPASS -> "MP"
        PaymentMethod2.BKM_EXPRESS -> "BE"
        PaymentMethod2.GARANTI_PAY -> "GP"
    }
}
