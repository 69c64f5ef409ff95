/*
 * Shows a message in an error dialog through the shared dialog helper, always bound to the context
 * given at construction.
 */
package bankaccount.inject

import android.content.Context
import app.DialogHelper

class ErrorDialogHelper(
    private val context: Context,
    private val dialogHelper: DialogHelper
) {

    fun showError(message: String?) {
        // Null or empty messages open no dialog, but a message of only spaces still does.
        if (message == null || message.isEmpty()) {
            return
        }

        dialogHelper.showErrorDialog(context) {
            setMessage(message)
        }
    }
}
