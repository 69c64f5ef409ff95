/*
 * Presents payment errors in dialogs and, for errors shown with showPaymentError, decides where to
 * navigate once the user confirms.
 */
package app.payment.inject2

import android.content.Context
import app.DialogHelper
import app.NavigationManager
import app.checkout.di2.PaymentResponseError
import com.elrino.R
import com.v2.payment.v2.data.PaymentStep
import navigation2.TabHelper

class PaymentErrorHandler(
    private val context: Context,
    private val ggFragmentManager: NavigationManager,
    private val dialogHelper: DialogHelper
) {

    companion object {
        private const val ERROR_TERMS_EMPTY = 8200
    }

    fun showPaymentError(paymentError: PaymentResponseError) {
        // Navigation runs only from the OK button, so closing the dialog any other way triggers no
        // navigation from here.
        dialogHelper.showWarningDialog(context, content = {
            setMessage(paymentError.message)
            setPositiveButton(R.string.dialogOk) { _, _ ->
                handleError(paymentError)
            }
        })
    }

    private fun handleError(paymentError: PaymentResponseError) {
        // ERROR_TERMS_EMPTY sends the user to the basket tab; any other code clears the back stack
        // only when the failing step was INIT, and does nothing otherwise.
        when (paymentError.errorCode) {
            ERROR_TERMS_EMPTY -> ggFragmentManager.selectTab(TabHelper.Tab.TAB_BASKET)
            else -> if (paymentError.paymentAction == PaymentStep.INIT) ggFragmentManager.clearBackStack()
        }
    }

    fun showErrorMessage(message: String) {
        dialogHelper.showErrorDialog(context, content = { setMessage(message) })
    }

}
