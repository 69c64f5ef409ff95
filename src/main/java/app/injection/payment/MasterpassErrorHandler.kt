/*
 * Turns a Masterpass network error into an error dialog and Crashlytics records, and also offers a
 * card-link dialog. handleResult takes the message from either error subtype and stops early for a
 * null result or a missing message. It also stops for an HTTP error while the registered flag is
 * set.
 */
package app.injection.payment

import android.content.Context
import app.DialogHelper
import app.masterpass4.NetworkResult
import com.elrino.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import network.GenericError2

class MasterpassErrorHandler(
    private val context: Context,
    private val dialogHelper: DialogHelper,
    private val masterpassViewModel: PaymentMasterpassViewModel
) {
    fun handleResult(result: NetworkResult.ErrorResult<GenericError2>?) {
        result ?: return
        val message = when (result) {
            is NetworkResult.ErrorResult.ErrorMessage -> {
                result.message
            }
            is NetworkResult.ErrorResult.HttpError -> {
                // HTTP errors are silenced while registeredFlagFlow is true, so nothing is shown
                // or logged.
                if (masterpassViewModel.registeredFlagFlow.value) return
                result.body.msg
            }
        }
        // A null or empty message stops here, before both the dialog and the Crashlytics logging.
        if (message.isNullOrEmpty()) return
        dialogHelper.showErrorDialog(context) { setMessage(message) }
        FirebaseCrashlytics.getInstance().log(MasterpassErrorHandler::class.java.simpleName + " = " + message)
        FirebaseCrashlytics.getInstance()
            .log(MasterpassErrorHandler::class.java.simpleName + " = isRegisterOtherMember " + masterpassViewModel.registeredFlagFlow.value)
        // The recorded exception carries the message with an "MP-" prefix.
        FirebaseCrashlytics.getInstance().recordException(IllegalStateException("MP-$message"))
    }

    fun showAddUserLinkCardDialog() {
        val desc = context.getString(R.string.add_user_link_card_desc)
        dialogHelper.showWarningDialog(context) {
            setMessage(desc)
            setPositiveButton(R.string.yes) { _, _ -> masterpassViewModel.startUpdateUser(PaymentMasterpassViewModel.ActionType.GET_CARDS) }
            // The No listener is empty, so it leaves the view models untouched.
            setNegativeButton(R.string.no) { _, _ -> }
        }
    }
}
