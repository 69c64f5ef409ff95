/*
 * Shows a one-button error dialog with a throwable's message, optionally popping the current
 * screen once the user confirms.
 */
package order.refund.shippinginfo

import android.content.Context
import app.DialogHelper
import app.NavigationManager
import com.elrino.R

class ErrorDialogHelper constructor(
    private val context: Context,
    private val ggFragmentManager: NavigationManager,
    private val dialogHelper: DialogHelper,
) {


    fun showError(e: Throwable?) {
        // A null throwable or an empty message shows nothing, so no dialog with a blank body
        // appears.
        if (e?.message.isNullOrEmpty()) return
        dialogHelper.showErrorDialog(context) {
            setMessage(e?.message)
            setPositiveButton(R.string.dialogOk) { dialog: android.content.DialogInterface?, _: Int ->
                dialog?.dismiss()
            }
        }
    }

    fun showErrorAndPop(e: Throwable?) {
        // The same guard applies here, so a missing message also skips the pop.
        if (e?.message.isNullOrEmpty()) return
        dialogHelper.showErrorDialog(context) {
            setMessage(e?.message)
            setPositiveButton(R.string.dialogOk) { dialog, _ ->
                dialog?.dismiss()
                // The pop runs only after the user taps OK, following dismissal.
                ggFragmentManager.pop()
            }
        }
    }
}
