/*
 * Shows the basket's error and delete-confirmation dialogs through DialogHelper, using the stored
 * context and string resources.
 */
package app.payment.di5

import android.content.Context
import app.ContextResources
import app.DialogHelper
import com.elrino.R

class BasketDialogHelper(
        private val context: Context,
        private val dialogHelper: DialogHelper,
        private val resourceHelper: ContextResources
) {

    fun showErrorDialog(message: String?) {
        // A null or empty message shows no dialog at all.
        if (message.isNullOrEmpty()) {
            return
        }
        dialogHelper.showErrorDialog(context) { setMessage(message) }
    }

    fun showDeleteConfirmDialog(onClickApprove : ()-> Unit){
        dialogHelper.showWarningDialog(context) {
            setMessage(resourceHelper.getString(R.string.sureToDelete))
            // No has no listener, so only Yes runs onClickApprove.
            setNegativeButton(R.string.no, null)
            setPositiveButton(R.string.yes) { dialog1, which -> onClickApprove.invoke() }
        }
    }
}
