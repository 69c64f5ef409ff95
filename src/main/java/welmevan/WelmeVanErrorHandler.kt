/*
 * Shows an error's message in a dialog. Pressing OK closes both the dialog and the bottom sheet it
 * belongs to.
 */
package welmevan

import android.content.Context
import app.DialogHelper
import com.elrino.R
import com.v2.order.refund.shippinginfo.cargo.WelmeVanBottomSheetFragment

class WelmeVanErrorHandler(
    private val context: Context,
    private val bottomSheet: WelmeVanBottomSheetFragment,
    private val dialogHelper: DialogHelper
) {

    fun showError(error: Throwable?) {
        // A null error or an empty message shows nothing and leaves the sheet open.
        if (error?.message.isNullOrEmpty()) return

        dialogHelper.showErrorDialog(context) {
            setMessage(error?.message)
            setPositiveButton(R.string.dialogOk) { dialog, _ ->
                dialog?.dismiss()
                bottomSheet.dismiss()
            }
        }
    }

}
