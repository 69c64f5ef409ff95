/*
 * Shows an error dialog for the loyalty agreement screen and closes that screen when the user
 * confirms.
 */
package app.loyalty.agreement

import android.content.Context
import app.DialogHelper
import com.v2.payment.loyalty.view.agreement.LoyaltyAgreementContentFragment

class LoyaltyAgreementErrorPresenter(private val context: Context,
                                      private val dialogHelper: DialogHelper,
                                      private val fragment: LoyaltyAgreementContentFragment) {

    fun showErrorDialog(errorMessage: String?) {
        // A null or empty message shows no dialog and leaves the fragment open.
        if (errorMessage.isNullOrEmpty().not()) {
            // Pressing OK dismisses the agreement content fragment.
            dialogHelper.showErrorDialog(context, onOk = { fragment.dismiss() }) {
                setMessage(errorMessage)
            }
        }
    }
}
