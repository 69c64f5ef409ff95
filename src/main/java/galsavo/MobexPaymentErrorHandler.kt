/*
 * Handles a payment error by logging the order code and message to Crashlytics, reporting the
 * message to analytics and showing it in a dialog whose OK button dismisses the bottom sheet.
 */
package galsavo

import app.DialogHelper
import app.factory.reporting.PaymentAnalyticsReporter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.v2.payment.v2.card.registered.otp.MobexFinishFragmentData
import com.v2.payment.v2.card.registered.otp.MobexFinishPaymentBottomSheet

class MobexPaymentErrorHandler(
    private val fragment: MobexFinishPaymentBottomSheet,
    private val data: MobexFinishFragmentData,
    private val analyticsHelper: PaymentAnalyticsReporter
) {

    private fun onClick() {
        fragment.dismiss()
    }

    fun showError(errorMessage: String?) {
        // A null message returns before any logging, tracking or dialog.
        errorMessage ?: return
        FirebaseCrashlytics.getInstance().log("PaymentFragment orderCode = ${data.orderCode}")
        FirebaseCrashlytics.getInstance().log("PaymentFragment payActionError = $errorMessage")
        // Crashlytics sends logged lines with the next recorded event, so both logs must come
        // before this non-fatal report, which has no message of its own.
        FirebaseCrashlytics.getInstance().recordException(IllegalStateException())
        analyticsHelper.trackMobexOtp(errorMessage)
        DialogHelper.showErrorDialog(
            context = fragment.requireContext(),
            onOk = this@MobexPaymentErrorHandler::onClick,
            content = { setMessage(errorMessage) }
        )
    }
}
