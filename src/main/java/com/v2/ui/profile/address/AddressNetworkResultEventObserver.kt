/*
 * Reacts to an address request result by showing an info dialog with its message. A failure is
 * also sent as a payment address error event. A result with a null or empty message is dropped
 * before either step.
 */
package com.v2.ui.profile.address

import app.DialogHelper
import com.v2.ui.profile.address.analiytics.PaymentAddressErrorEventSender

class AddressNetworkResultEventObserver(
    private val fragment: AddressFragment,
    private val dialogHelper: DialogHelper,
    private val paymentAddressErrorEventSender: PaymentAddressErrorEventSender,
) {

    fun onEvent(addressNetworkResult: AddressNetworkResult) {
        if (addressNetworkResult.result.isNullOrEmpty()) return

        if (!addressNetworkResult.success) {
            // Only failures are reported, and only when they have a message to report.
            paymentAddressErrorEventSender.sendError(addressNetworkResult.result)
        }

        dialogHelper.showInfoDialog(
            fragment.requireContext(),
            {
                // The first callback closes the fragment, but only for a successful result. The
                // second callback sets the dialog message.
                if (addressNetworkResult.success) {
                    fragment.isHidable()
                }
            },
            {
                setMessage(addressNetworkResult.result)
            }
        )
    }

}
