/*
 * Moves on from the payment success fragment through a ResultNavigatorBuilder, and only when the
 * result is an explicit true.
 */
package app.payment.success6

import navigation.ResultNavigatorBuilder
import com.v2.payment.success.PaymentSuccessFragment

class PaymentSuccessHandler(private val paymentSuccessFragment: PaymentSuccessFragment) {
    fun handleSuccess(success: Boolean?) {
        // A null or false result does nothing, and a null from build() skips navigation.
        if (success == true) {
            ResultNavigatorBuilder(paymentSuccessFragment.requireContext())
                ?.build()
                ?.navigate(paymentSuccessFragment.ggFragmentManager.context)
        }
    }
}
