/*
 * Routes a continue tap: it stops if the screen validator fails, and otherwise either submits
 * billing info or starts payment, depending on the billing proceed flag.
 */
package app.payment.screen

import app.payment.billing.BillingInfoCoordinator
import app.payment.prepayment.PaymentInitializer

class PaymentContinueHandler(
    private val updateBillingInfoHolder: BillingInfoCoordinator,
    private val paymentController: PaymentInitializer,
    private val screenValidationContainer: ScreenValidator,
) {

    fun onContinueClicked() {
        if (!screenValidationContainer.isValid()) {
            return
        }
        // A null flag counts as disabled, so payment starts.
        if (updateBillingInfoHolder.proceedEnabled.value == true) {
            updateBillingInfoHolder.submit()
        } else {
            paymentController.initPayment()
        }
    }
}
