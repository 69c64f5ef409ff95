/*
 * Shows the Masterpass warning dialogs for a card-add request, and onCardAddRequested picks one of
 * them from the terms-accepted value. In the link dialog, Yes asks one view model to update the
 * user for GET_CARDS. Give up tells the other view model to clear the Masterpass check.
 */
package app.injection.payment

import android.content.Context
import app.DialogHelper
import com.elrino.R
import masterpass.MasterpassPaymentViewModel

class MasterpassDialogHelper(
    private val context: Context,
    private val dialogHelper: DialogHelper,
    private val masterpassViewModel: PaymentMasterpassViewModel,
    private val termsOfUseViewModel: MasterpassPaymentViewModel
) {
    private fun showAddCardLinkDialog() {
        val desc = context.getString(R.string.add_user_link_card_desc)
        dialogHelper.showWarningDialog(context) {
            setMessage(desc)
            setPositiveButton(R.string.yes) { _, _ -> masterpassViewModel.startUpdateUser(PaymentMasterpassViewModel.ActionType.GET_CARDS) }
            setNegativeButton(R.string.giveUp) { _, _ -> termsOfUseViewModel.updateMasterpassCheck(false) }
        }
    }

    private fun showSameCardError() {
        val desc = context.getString(R.string.error_add_same_card)
        dialogHelper.showWarningDialog(context) {
            setMessage(desc)
            setPositiveButton(R.string.dialogOk, null)
        }
    }

    fun onCardAddRequested() {
        // termsAccepted must already hold a value here, because a null value throws. If it is
        // false, the same-card error is shown instead of the link dialog.
        val isAccepted = termsOfUseViewModel.termsAccepted.value!!
        if (!isAccepted) {
            showSameCardError()
        } else {
            showAddCardLinkDialog()
        }
    }
}
