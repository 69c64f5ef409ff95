/*
 * Shows the warning dialog used when registering needs card linking. Yes starts card linking for
 * PAY, and No clears the Masterpass check.
 */
package app.injection.payment

import android.content.Context
import app.DialogHelper
import com.elrino.R
import masterpass.MasterpassPaymentViewModel

class RegisterLinkDialogHelper(
    private val context: Context,
    private val dialogHelper: DialogHelper,
    private val masterpassViewModel: PaymentMasterpassViewModel,
    private val termsOfUseViewModel: MasterpassPaymentViewModel
) {
    fun showRegisterRequiresLinkDialog() {
        val desc = context.getString(R.string.register_requires_link_desc)
        dialogHelper.showWarningDialog(context) {
            setMessage(desc)
            setPositiveButton(R.string.yes) { _, _ -> masterpassViewModel.startLinkCard(PaymentMasterpassViewModel.ActionType.PAY) }
            setNegativeButton(R.string.no) { _, _ -> termsOfUseViewModel.updateMasterpassCheck(false) }
        }
    }
}
