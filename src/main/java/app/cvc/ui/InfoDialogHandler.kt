/*
 * Acts as an (Any) -> Unit callback that ignores the event it receives and shows an info dialog
 * holding the CVC explanation string; invoke only delegates to showInfoDialog, so either entry
 * point does the same thing.
 */
package app.cvc.ui

import android.content.Context
import app.DialogHelper
import com.elrino.R

class InfoDialogHandler(
    private val dialogHelper: DialogHelper,
    private val context: Context
) : (Any) -> Unit {
    fun showInfoDialog(event: Any) {
        dialogHelper.showInfoDialog(context) {
            setMessage(R.string.cvcExplanation)
        }
    }

    override fun invoke(event: Any) {
        showInfoDialog(event)
    }

}
