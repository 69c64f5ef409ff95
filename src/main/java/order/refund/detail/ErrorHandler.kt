/*
 * Shows the throwable's message in an error dialog. Pressing OK dismisses the dialog and pops the
 * current screen through the navigation manager.
 */
package order.refund.detail

import android.content.Context
import com.elrino.R
import app.DialogHelper
import app.NavigationManager

class ErrorHandler( private val context: Context,private val ggFragmentManager: NavigationManager,private val dialogHelper: DialogHelper) {
    fun showError(e: Throwable?) {
        // A null throwable or a null or empty message shows nothing, and no screen is popped.
        if (e != null && !e.message.isNullOrEmpty()) {
            dialogHelper.showErrorDialog(context) {
                setMessage(e.message)
                setPositiveButton(R.string.dialogOk) { dialog, _ ->
                    dialog?.dismiss()
                    ggFragmentManager.pop()
                }
            }
        }
    }
}
