/*
 * Shows a timeout error dialog when told to finish, and dismisses the bottom sheet once the user
 * presses OK.
 */
package galsavo

import app.DialogHelper
import com.elrino.R
import com.v2.payment.v2.card.registered.otp.MobexFinishPaymentBottomSheet

class MobexDoneHandler(private val fragment: MobexFinishPaymentBottomSheet) {
    fun handleDone(shouldFinish: Boolean) {
        // A false flag does nothing: no dialog and no dismissal.
        if (!shouldFinish) return
        DialogHelper.showErrorDialog(
            context = fragment.requireContext(),
            onOk = this@MobexDoneHandler::onDoneClicked,
            content = { setMessage(R.string.mobil_express_timeout_error) }
        )
    }

    private fun onDoneClicked() {
        fragment.dismiss()
    }
}
