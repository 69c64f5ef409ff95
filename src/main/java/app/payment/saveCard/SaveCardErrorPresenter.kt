/*
 * Turns a save-card error into a failure report and an error dialog that shows the error's own
 * message. After OK, the error code decides whether isHidable is called on the verify fragment.
 */
package app.payment.saveCard

import app.DialogHelper
import app.checkout.SaveCardError
import app.provider.reporter.MobileExpressReporter
import com.v2.payment.success.savecard.bottomsheet.verify.SaveCardVerifyFragment

class SaveCardErrorPresenter(
    private val fragment: SaveCardVerifyFragment,
    private val saveCardAnalyticsHelper: MobileExpressReporter
) {

    fun showError(error: SaveCardError?) {
        // A null error is ignored, so no failure is reported.
        error ?: return

        saveCardAnalyticsHelper.reportRegisterCardFailed()
        DialogHelper.showErrorDialog(
            fragment.requireContext(),
            onOk = { handleErrorCode(error.errorCode) },
            content = { setMessage(error.message) }
        )
    }

    private fun handleErrorCode(errorCode: Int?) {
        errorCode ?: return

        // For example, code 40006 leaves the fragment untouched, 40001 calls isHidable, and a null
        // code calls nothing.
        if (errorCode !in SUPPRESSED_ERROR_CODES) fragment.isHidable()
    }

    companion object {
        // Error codes after which the sheet stays open
        private val SUPPRESSED_ERROR_CODES = arrayOf(
            40006,
            40014
        )
    }
}
