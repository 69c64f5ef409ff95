/*
 * Shows a timeout error dialog over the phone verification sheet; the dialog's callback records an
 * OTP cancel, dismisses the sheet and clears the navigation back stack.
 */
package app.di.verifyphone

import app.model.MasterpassAnalytics
import com.elrino.R
import com.v2.ui.profile.savedcardsmasterpass.otp.verifyphone.VerifyPhoneBottomSheetDialogFragment
import app.DialogHelper
import app.NavigationManager

class VerifyPhoneBottomSheetController(
    private val fragment: VerifyPhoneBottomSheetDialogFragment,
    private val fragmentManager: NavigationManager,
    private val analyticsReporter: MasterpassAnalytics
) {

    private fun onDoneClicked() {
        analyticsReporter.trackPhoneOtpCancel()
        fragment.dismiss()
        fragmentManager.clearBackStack()
    }

    fun onTimeoutError(timeout: Boolean) {
        // A false flag returns at once, so only a real timeout shows the dialog.
        if (!timeout) return

        DialogHelper.showErrorDialog(fragment.requireContext(), ::onDoneClicked, {
            setMessage(R.string.mobil_express_timeout_error)
        })
    }
}
