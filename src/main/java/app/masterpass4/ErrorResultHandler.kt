/*
 * Shows an error dialog for a failed network result and reports the same message to Crashlytics.
 */
package app.masterpass4

import android.content.Context
import app.DialogHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import network.GenericError2

class ErrorResultHandler(private val context: Context, private val dialogHelper: DialogHelper) {
    fun showError(
        result: NetworkResult.ErrorResult<GenericError2>?,
        onDismiss: (() -> Unit)? = null
    ) {
        // The when covers both error kinds, and a null result returns before anything is shown or
        // logged.
        val message = when (result) {
            is NetworkResult.ErrorResult.HttpError -> result.body.msg
            is NetworkResult.ErrorResult.ErrorMessage -> result.message
            null -> return
        }

        if (!message.isNullOrEmpty()) {
            // onDismiss, when given, goes to the dialog helper. The message is then logged and
            // recorded as a non-fatal IllegalStateException with the MP- prefix, so a message
            // "timeout" becomes "MP-timeout".
            dialogHelper.showErrorDialog(context, onDismiss) { setMessage(message) }

            FirebaseCrashlytics.getInstance()
                .log(this::class.java.simpleName + " = $message")
            FirebaseCrashlytics.getInstance()
                .recordException(IllegalStateException("MP-$message"))
        }
    }
}
