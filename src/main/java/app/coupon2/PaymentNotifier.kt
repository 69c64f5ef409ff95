/*
 * Forwards a promotion id to the payment step navigator as a discount.
 */
package app.coupon2

import app.payment.inject2.PaymentStepNavigator

class PaymentNotifier(private val paymentService: PaymentStepNavigator) {
    fun notifyPayment(value: Int) {
        paymentService.defineDiscount(value)
    }
}
