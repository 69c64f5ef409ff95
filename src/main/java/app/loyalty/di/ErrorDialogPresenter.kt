/*
 * Shows a message in an error dialog, but skips the dialog entirely when the message is null or
 * empty.
 */
package app.loyalty.di

import android.content.Context
import app.DialogHelper

class ErrorDialogPresenter(
    private val context: Context,
    private val dialogHelper: DialogHelper
) {
    fun showErrorMessage(message: String?) {
        if (message.isNullOrEmpty()) return
        dialogHelper.showErrorDialog(context) {
            setMessage(message)
        }
    }
}
