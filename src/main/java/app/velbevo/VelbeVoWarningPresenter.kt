/*
 * Shows a warning dialog for a message, where one callback dismisses the comments fragment and the
 * other calls setMessage with the message.
 */
package app.velbevo

import android.content.Context
import app.DialogHelper
import com.v2.ui.profile.seller.comment.view.SellerReceivedCommentsDialogFragment

class VelbeVoWarningPresenter(
    private val fragment: SellerReceivedCommentsDialogFragment,
    private val context: Context,
    private val dialogHelper: DialogHelper
) {
    fun showWarning(message: String) {
        // An empty message shows no dialog at all.
        if (message.isNotEmpty()) {
            dialogHelper.showWarningDialog(
                context,
                { fragment.dismiss() },
                { setMessage(message) }
            )
        }
    }
}
