/*
 * Opens the guest registration bottom sheet inside a PaymentSuccessFragment, either on any event
 * or when a show flag turns true.
 */
package app.factory.register

import com.v2.payment.success.PaymentSuccessFragment
import com.v2.payment.success.register.PaymentSuccessRegisterBottomSheetFragment

class PaymentSuccessRegisterPresenter(private val paymentSuccessFragment: PaymentSuccessFragment) {

    private fun showRegisterSheet() {
        PaymentSuccessRegisterBottomSheetFragment.newInstance()
            .show(paymentSuccessFragment.childFragmentManager, PaymentSuccessRegisterBottomSheetFragment::class.java.simpleName)
    }

    /**
     * The event value is ignored; every call opens a sheet.
     */
    fun onAnyEvent(any: Any) {
        showRegisterSheet()
    }

    /**
     * Null and false are ignored; only an explicit true opens the sheet.
     */
    fun onShowRegisterChanged(shouldShow: Boolean?) {
        if (shouldShow != true) {
            return
        }
        showRegisterSheet()
    }
}
