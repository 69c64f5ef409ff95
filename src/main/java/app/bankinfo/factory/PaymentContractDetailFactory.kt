/*
 * Creates a CheckoutReporter from the payment method selector, card state and promotion
 * repository. It passes along a reference to Reporter's report function instead of calling it, so
 * CheckoutReporter decides when reporting runs.
 */
package app.bankinfo.factory

import app.di.state.PaymentCardViewModel
import app.payment.inject2.PaymentMethodSelector
import com.elrino.reporter.Reporter
import payment.checkout2.PaymentPromotionSelectionRepository

class PaymentContractDetailFactory {
    fun createPaymentDetailProvider(
        paymentTypeSelectionManager: PaymentMethodSelector,
        paymentCardRepository: PaymentCardViewModel,
        paymentPromotionSelectionRepository: PaymentPromotionSelectionRepository
    ): CheckoutReporter {
        // This is a function reference, so nothing is reported while the factory runs.
        val reportFunc = Reporter::report
        return CheckoutReporter(
            reporterFun = reportFunc,
            paymentTypeSelectionManager = paymentTypeSelectionManager,
            paymentCardRepository = paymentCardRepository,
            paymentPromotionSelectionRepository = paymentPromotionSelectionRepository
        )
    }
}
