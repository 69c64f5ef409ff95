/*
 * Shows a message in an info dialog through the shared dialog helper, always bound to the context
 * given at construction.
 */
package bankaccount.inject

import android.content.Context
import app.DialogHelper

class InfoDialogHelper(
    private val context: Context,
    private val dialogHelper: DialogHelper
) {

    fun showInfo(message: String?) {
        // Null or empty messages open no dialog, but a message of only spaces still does.
        if (message == null || message.isEmpty()) {
            return
        }

        dialogHelper.showInfoDialog(context) {
            setMessage(message)
        }
    }
}
