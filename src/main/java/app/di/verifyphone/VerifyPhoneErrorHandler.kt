/*
 * Turns failures from the phone verification requests into an error dialog, then clears the view
 * model's resend progress flag so the resend spinner stops once the message is shown. Both entry
 * points fall back to a generic retry string when there is no message.
 */
package app.di.verifyphone

import android.content.Context
import com.elrino.R
import com.v2.ui.profile.savedcardsmasterpass.otp.verifyphone.OtpProgressType
import network.GenericError2
import app.masterpass4.NetworkResult
import app.DialogHelper

class VerifyPhoneErrorHandler(
    private val context: Context,
    private val dialogHelper: DialogHelper,
    private val verifyPhoneViewModel: VerifyPhoneViewModel
) {

    fun showError(error: GenericError2?) {
        val message = error?.msg ?: context.getString(R.string.errorTryAgain)

        dialogHelper.showErrorDialog(context) {
            setMessage(message)
        }

        verifyPhoneViewModel.clearProgress(OtpProgressType.RESEND_OTP_PROGRESS)
    }

    fun showResultError(result: NetworkResult.ErrorResult<GenericError2>?) {
        // This is an expression without else, so every ErrorResult subtype needs its own branch
        // here, and a null result gets the generic text.
        val message = when (result) {
            is NetworkResult.ErrorResult.HttpError -> result.body.msg
            is NetworkResult.ErrorResult.ErrorMessage -> result.message
            null -> context.getString(R.string.errorTryAgain)
        }

        dialogHelper.showErrorDialog(context) {
            setMessage(message)
        }

        verifyPhoneViewModel.clearProgress(OtpProgressType.RESEND_OTP_PROGRESS)
    }
}
