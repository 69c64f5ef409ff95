package app.inject.singleton

import com.obvevex.rentalin.shopping.payment.CreditCardUtils.CardSource
import com.obvevex.rentalin.shopping.payment.reportCheckoutStep

class PaymentOptionsFacade {

    /**
     * Only reports the checkout step. Optional arguments left null are passed through as null.
     */
    fun startPayment(
        checkoutStep: Int,
        isExpressPayment: Boolean? = null,
        cardSource: CardSource? = null,
        isBnplPayment: Boolean? = null
    ) {
        reportCheckoutStep(checkoutStep, isExpressPayment, cardSource, isBnplPayment)
    }
}
