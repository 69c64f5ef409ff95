/*
 * Records an analytics event for returning to Garanti Pay, then runs AppData's Garanti Pay return
 * handler when the user navigates back.
 */
package app.payment.bkm2

import app.callback.AppData
import app.factory.reporting.PaymentAnalyticsReporter

class GarantiPayReturnAction(private val paymentAnalyticsHelper: PaymentAnalyticsReporter) : AlternativePaymentNavigator {

    override fun navigateBack() {
        paymentAnalyticsHelper.trackAlternativePaymentMethod("Return to Garanti Pay")
        AppData.onGarantiPayReturn()
    }
}
