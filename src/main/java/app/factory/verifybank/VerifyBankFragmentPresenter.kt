/*
 * Shows a timeout error dialog on the bank verification sheet when asked to. Its callback,
 * onDoneClicked, reports a bank OTP cancel to analytics, dismisses the sheet and clears the
 * navigation back stack.
 */
package app.factory.verifybank

import app.DialogHelper
import app.NavigationManager
import app.model.MasterpassAnalytics
import com.elrino.R
import com.v2.ui.profile.savedcardsmasterpass.otp.verifybank.VerifyBankBottomSheetDialogFragment

class VerifyBankFragmentPresenter constructor(
    private val fragment: VerifyBankBottomSheetDialogFragment,
    private val ggFragmentManager: NavigationManager,
    private val savedCardsMasterpassAnalyticsReporter: MasterpassAnalytics
) {
    /**
     * Given to the timeout dialog as its callback, so it runs only from that dialog.
     */
    private fun onDoneClicked() {
        savedCardsMasterpassAnalyticsReporter.trackBankOtpCancel()
        fragment.dismiss()
        ggFragmentManager.clearBackStack()
    }

    fun showTimeoutError(handleErrors: Boolean) {
        // Callers pass false to suppress the dialog entirely.
        if (!handleErrors) return
        DialogHelper.showErrorDialog(fragment.requireContext(), { onDoneClicked() }) {
            setMessage(R.string.mobil_express_timeout_error)
        }
    }
}
