/*
 * Forwards an address error string to payment analytics, but only when enabled is true and the
 * string is neither null nor empty.
 */
package com.v2.ui.profile.address.analiytics

import app.factory.reporting.PaymentAnalyticsReporter

class PaymentAddressErrorEventSender(
    private val paymentAnalyticsHelper: PaymentAnalyticsReporter,
    private val enabled: Boolean
) {
    fun sendError(errorMessage: String?) {
        if (enabled && !errorMessage.isNullOrEmpty()) {
            paymentAnalyticsHelper.trackAddressError(errorMessage)
        }
    }
}
