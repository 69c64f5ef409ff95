/*
 * Shows an error dialog with the given message through DialogHelper, and skips it entirely when
 * the message is null or empty.
 */
package app.loyalty2

import android.content.Context
import app.DialogHelper

class LoyaltyErrorDialogHelper(
    private val context: Context,
    private val dialogHelper: DialogHelper
) {
    fun showErrorDialog(message: String?) {
        if (!message.isNullOrEmpty()) {
            dialogHelper.showErrorDialog(context) { setMessage(message) }
        }
    }
}
