/*
 * Forwards a checkout step and optional payment details to CheckoutReporter.reportCheckoutStep.
 * Any detail the caller leaves out is passed on as null.
 */
package app.inject.singleton

import com.obvevex.rentalin.shopping.payment.CreditCardUtils.CreditCardSource
import com.obvevex.rentalin.shopping.payment.CheckoutReporter

class PaymentOptionsFacade {

    fun startPayment(
        checkoutStep: Int,
        isExpressPayment: Boolean? = null,
        cardSource: CreditCardSource? = null,
        isBnplPayment: Boolean? = null
    ) {
        CheckoutReporter.reportCheckoutStep(checkoutStep, isExpressPayment, cardSource, isBnplPayment)
    }
}
