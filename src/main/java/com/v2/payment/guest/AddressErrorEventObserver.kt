/*
 * Shows each address result message from the view model in an info dialog built on the fragment's
 * context.
 */
package com.v2.payment.guest

import app.DialogHelper

class AddressErrorEventObserver(
    private val fragment: GuestAddressFragment,
    private val dialogHelper: DialogHelper
) {
    fun onEvent(errorMessage: String?) {
        dialogHelper.showInfoDialog(fragment.requireContext()) {
            setMessage(errorMessage)
        }
    }
}
