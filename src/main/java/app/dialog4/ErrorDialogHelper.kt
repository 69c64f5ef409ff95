/*
 * Shows error dialogs with a throwable's message; both methods dismiss the dialog on OK, and
 * showErrorAndPop then also pops the current screen.
 */
package app.dialog4

import android.content.Context
import app.DialogHelper
import app.NavigationManager
import com.elrino.R

class ErrorDialogHelper(
    private val context: Context,
    ggFragmentManager: NavigationManager,
    private val dialogHelper: DialogHelper) {

    private val fragmentManager = ggFragmentManager

    /**
     * A null throwable, or a null or empty message, shows no dialog, and in that case nothing is
     * popped either.
     */
    fun showErrorAndPop(e: Throwable?) {
        if (e?.message?.isNotEmpty() == true) {
            dialogHelper.showErrorDialog(context) {
                setMessage(e.message)
                setPositiveButton(R.string.dialogOk) { dialog, which ->
                    dialog?.dismiss()
                    // Runs only after the dialog is dismissed, when the user taps OK.
                    fragmentManager.pop()
                }
            }
        }
    }

    fun showErrorDialog(e: Throwable?) {
        if (e?.message?.isNotEmpty() == true) {
            dialogHelper.showErrorDialog(context) {
                setMessage(e.message)
                setPositiveButton(R.string.dialogOk) { dialog, which ->
                    dialog?.dismiss()
                }
            }
        }
    }
}
