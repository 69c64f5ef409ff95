/*
 * Shows an error dialog for a failed OTP resend and then sets the view model's resend progress
 * flag back to false. One method takes a bare error body and the other a wrapped network result;
 * both stop the resend spinner even when no error detail is present.
 */
package app.factory.verifybank

import android.content.Context
import app.DialogHelper
import com.elrino.R
import com.v2.ui.profile.savedcardsmasterpass.otp.verifyphone.OtpProgressType
import app.masterpass4.NetworkResult
import network.GenericError2

class VerifyBankErrorHandler(
    private val context: Context,
    private val dialogHelper: DialogHelper,
    private val verifyBankViewModel: VerifyBankViewModel
) {
    fun showResendError(error: GenericError2?) {
        // A null error or a null msg both fall back to the generic retry text.
        val message = error?.msg ?: context.getString(R.string.errorTryAgain)
        dialogHelper.showErrorDialog(context) {
            setMessage(message)
        }
        verifyBankViewModel.hideProgress(OtpProgressType.RESEND_OTP_PROGRESS)
    }

    fun showErrorFromResult(error: NetworkResult.ErrorResult<GenericError2>?) {
        // HttpError reads the message from the parsed body, ErrorMessage carries its own text, and
        // a missing result uses the generic retry string.
        val message = when (error) {
            is NetworkResult.ErrorResult.HttpError -> error.body.msg
            is NetworkResult.ErrorResult.ErrorMessage -> error.message
            null -> context.getString(R.string.errorTryAgain)
        }
        dialogHelper.showErrorDialog(context) {
            setMessage(message)
        }
        verifyBankViewModel.hideProgress(OtpProgressType.RESEND_OTP_PROGRESS)
    }
}
