/*
 * Records an analytics event for returning to BKM, then calls openBkmExpressApp on the shared
 * BkmExpressHelper instance when the user navigates back.
 */
package app.payment.bkm2

import app.factory.reporting.PaymentAnalyticsReporter
import com.elrino.domain.bkm.BkmExpressHelper

class BkmReturnAction(private val paymentAnalyticsHelper: PaymentAnalyticsReporter) : AlternativePaymentNavigator {

    override fun navigateBack() {
        paymentAnalyticsHelper.trackAlternativePaymentMethod("Return to BKM")
        BkmExpressHelper.getInstance().openBkmExpressApp()
    }
}
