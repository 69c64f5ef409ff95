/*
 * Shows the payment success screen after a payment, with a feature flag choosing between two
 * implementations. With the flag on, the payment state is first mapped and shown through the
 * activity's fragment manager. With it off, the older fragment receives the raw state.
 */
package app.payment

import app.elmemex.PaymentState2
import app.config.features.AppConfig
import app.providers.success.PaymentSuccessMapper
import com.v2.base.GGBaseActivity
import com.v2.payment.success.PaymentSuccessFragment

class PaymentSuccessLauncher(private val paymentSuccessFragmentDataConverter: PaymentSuccessMapper) {

    fun show(paymentSuccessFragmentData: PaymentState2, activity: GGBaseActivity) {

        // The flag is read on every call, so a change takes effect on the next success screen
        // shown.
        if (AppConfig.FeatureFlags.isNewPaymentSuccessEnabled()) {
            val data = paymentSuccessFragmentDataConverter.map(paymentSuccessFragmentData)
            val fragment = PaymentSuccessFragment.newInstance(data)

            activity.ggFragmentManager.showFragment(fragment)
        } else {
            // The legacy path skips the mapper and gets the raw state and activity.
            com.obvevex.rentalin.shopping.payment.PaymentSuccessFragment.show(paymentSuccessFragmentData, activity)
        }
    }
}
