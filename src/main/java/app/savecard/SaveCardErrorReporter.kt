/*
 * Reports a failed card registration to analytics, then shows the failure message in an error
 * dialog.
 */
package app.savecard

import android.content.Context
import app.DialogHelper
import app.provider.reporter.MobileExpressReporter

class SaveCardErrorReporter(private val context: Context, private val saveCardAnalyticsHelper: MobileExpressReporter) {

    fun reportError(errorMessage: String?) {
        // Only null is skipped. An empty message is still reported and shown.
        if (errorMessage == null) return
        saveCardAnalyticsHelper.reportRegisterCardFailed()
        DialogHelper.showErrorDialog(context) {
            setMessage(errorMessage)
        }
    }
}
