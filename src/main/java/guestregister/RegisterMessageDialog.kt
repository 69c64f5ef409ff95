/*
 * Shows a non-cancelable info dialog with a single OK button that runs the optional action and
 * then dismisses the bottom sheet.
 */
package guestregister

import app.DialogHelper
import com.elrino.R
import com.v2.payment.success.register.PaymentSuccessRegisterBottomSheetFragment

class RegisterMessageDialog(private val fragment: PaymentSuccessRegisterBottomSheetFragment) {

    fun showMessage(message: String, action: (() -> Unit)?) {
        // requireContext throws if the bottom sheet is not attached when this is called.
        val context = fragment.requireContext()
        DialogHelper.showInfoDialog(context) {
            setCancelable(false)
            setMessage(message)

            setPositiveButton(R.string.dialogOk) { _, _ ->
                action?.invoke()
                fragment.dismiss()
            }
        }
    }
}
