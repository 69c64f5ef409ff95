/*
 * Shows the given text, exactly as passed, as the message of an error dialog built by
 * DialogHelper.
 */
package app.deeplink.ui

import android.content.Context
import app.DialogHelper

class ErrorMessageDisplayer(
    private val context: Context,
    private val dialogHelper: DialogHelper
) {

    fun showError(message: String) {
        dialogHelper.showErrorDialog(context) {
            setMessage(message)
        }
    }

}
