/*
 * Handles a timed-out card save by reporting a failed card registration and showing a timeout
 * error dialog whose OK button calls isHidable on the verify fragment.
 */
package app.payment.saveCard

import app.DialogHelper
import app.provider.reporter.MobileExpressReporter
import com.elrino.R
import com.v2.payment.success.savecard.bottomsheet.verify.SaveCardVerifyFragment

class SaveCardDialogController(
    private val fragment: SaveCardVerifyFragment,
    private val saveCardAnalyticsHelper: MobileExpressReporter,
) {

    fun onResult(isTimeout: Boolean) {
        // A false flag returns without reporting or showing anything.
        if (!isTimeout) return

        saveCardAnalyticsHelper.reportRegisterCardFailed()
        DialogHelper.showErrorDialog(
            fragment.requireContext(),
            onOk = ::onDoneClicked,
            content = { setMessage(R.string.mobil_express_timeout_error) }
        )
    }

    private fun onDoneClicked() {
        fragment.isHidable()
    }
}
