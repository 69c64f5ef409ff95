/*
 * Handles back presses on the payment screens and pops the fragment back stack. It returns true on
 * every path, so the press is always consumed.
 */
package app.payment.prepayment

import androidx.fragment.app.FragmentManager
import app.KeyboardHelper
import checkout.payment.PaymentLoadingViewModel
import payment.PaymentService

internal class PaymentBackHandler(
    private val paymentSubmitProgressLiveDataHolder: PaymentLoadingViewModel,
    private val paymentService: PaymentService,
    private val clearStackOnBack: Boolean,
    private val keyboardUtil: KeyboardHelper
) {

    fun handleBack(fragmentManager: FragmentManager): Boolean {
        // While a payment submit is loading, back is swallowed and nothing is popped or reset.
        if (paymentSubmitProgressLiveDataHolder.isLoading()) {
            return true
        }

        keyboardUtil.hideKeyboard()

        val entryCount = fragmentManager.backStackEntryCount

        // An empty back stack leaves nothing to pop, but the press is still consumed.
        if (entryCount == 0) {
            return true
        }

        paymentService.resetPaymentState()

        if (clearStackOnBack) {
            fragmentManager.popBackStackImmediate()
        } else {
            // With 3 entries, the entry at index 1 is popped inclusive, which removes two entries.
            // With 2 entries, 0 > 0 is false, so only one entry is popped.
            if (entryCount - 2 > 0) {
                fragmentManager.popBackStack(
                    fragmentManager.getBackStackEntryAt(entryCount - 2).id,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            } else {
                fragmentManager.popBackStackImmediate()
            }
        }

        return true
    }

}
