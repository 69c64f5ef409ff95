/*
 * Shows an error dialog on the payment success screen whose callback closes the flow and goes
 * home; a null or empty message shows nothing.
 */
package payment.success

import app.DialogHelper
import app.providers.success.PaymentSuccessNavigator
import com.v2.payment.success.PaymentSuccessFragment

class PaymentSuccessPresenter(
    private val paymentSuccessFragment: PaymentSuccessFragment,
    private val paymentSuccessNavigator: PaymentSuccessNavigator
) {

    private fun onClick() {
        paymentSuccessNavigator.closeAndGoHome()
    }

    fun showErrorDialog(message: String?) {
        if (message.isNullOrEmpty()) return
        // requireContext throws if the fragment is not attached.
        DialogHelper.showErrorDialog(paymentSuccessFragment.requireContext(), {
            onClick()
        }, content = { setMessage(message) })
    }
}
