/*
 * Opens the delivery option picker as a child of the payment fragment, creating a new instance on
 * each call and tagging it with its class's simple name.
 */
package app.factory.payment

import com.v2.payment.v2.PaymentFragment
import com.v2.payment.v2.delivery.options.DeliveryOptionSelectionFragment

class DeliveryOptionSelectionNavigator(private val paymentFragment: PaymentFragment) {

    fun showDeliveryOptions() {
        val fragment = DeliveryOptionSelectionFragment.createInstance()
        fragment.show(paymentFragment.childFragmentManager, DeliveryOptionSelectionFragment::class.java.simpleName)
    }
}
