/*
 * Shows an error dialog with each non-empty string it receives, and ignores null and empty values.
 */
package app.dialog2

import android.content.Context
import androidx.lifecycle.Observer
import app.DialogHelper

class ErrorMessageObserver(
    private val context: Context,
    private val dialogHelper: DialogHelper
) : Observer<String?> {


    override fun onChanged(errorMessage: String?) {
        if (errorMessage.isNullOrEmpty()) return
        dialogHelper.showErrorDialog(context) { setMessage(errorMessage) }
    }
}
