/*
 * Shows the pay-link warning dialog. Yes starts a user update for the PAY action, and Give up
 * clears the Masterpass check on the terms view model.
 */
package app.injection.payment

import android.content.Context
import app.DialogHelper
import com.elrino.R
import masterpass.MasterpassPaymentViewModel

class PayDialogHelper(
    private val context: Context,
    private val dialogHelper: DialogHelper,
    private val masterpassViewModel: PaymentMasterpassViewModel,
    private val termsOfUseViewModel: MasterpassPaymentViewModel
) {
    fun showPayLinkDialog() {
        val desc = context.getString(R.string.add_user_link_card_desc)
        dialogHelper.showWarningDialog(context) {
            setMessage(desc)
            setPositiveButton(R.string.yes) { _, _ -> masterpassViewModel.startUpdateUser(PaymentMasterpassViewModel.ActionType.PAY) }
            setNegativeButton(R.string.giveUp) { _, _ -> termsOfUseViewModel.updateMasterpassCheck(false) }
        }
    }
}
