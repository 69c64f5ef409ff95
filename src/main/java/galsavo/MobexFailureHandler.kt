/*
 * Reports an error message to analytics, then shows it in a dialog whose OK button dismisses the
 * bottom sheet.
 */
package galsavo

import app.DialogHelper
import app.factory.reporting.PaymentAnalyticsReporter
import com.v2.payment.v2.card.registered.otp.MobexFinishPaymentBottomSheet

class MobexFailureHandler(
    private val fragment: MobexFinishPaymentBottomSheet,
    private val analyticsHelper: PaymentAnalyticsReporter
) {

    private fun onClick() {
        fragment.dismiss()
    }

    fun showError(errorMessage: String?) {
        // A null message skips both the tracking and the dialog, so the sheet stays open.
        errorMessage ?: return
        analyticsHelper.trackMobexOtp(errorMessage)
        DialogHelper.showErrorDialog(
            context = fragment.requireContext(),
            onOk = this@MobexFailureHandler::onClick,
            content = { setMessage(errorMessage) }
        )
    }
}
