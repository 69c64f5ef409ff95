/*
 * Shows an extra-info object as a dialog through the dialog helper, using its title as the dialog
 * title and its message as the body.
 */
package app.factory.payment

import com.v2.payment.basket.model.ExtraInfo
import android.content.Context
import app.DialogHelper

class ExtraInfoDialogNavigator(private val context: Context, private val dialogHelper: DialogHelper) {

    fun showExtraInfo(extraInfo: ExtraInfo) {
        dialogHelper.showDialog(context) {
            setTitle(extraInfo.title)
            setMessage(extraInfo.message)
        }
    }
}
