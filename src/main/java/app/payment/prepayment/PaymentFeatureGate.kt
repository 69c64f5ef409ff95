/*
 * Payment is available only when it is not disabled and AppState is ready.
 */
package app.payment.prepayment

import app.AppState

class PaymentFeatureGate(
    private val disabled: Boolean,
) {

    fun isAvailable(): Boolean {
        return !disabled && AppState.isReady
    }

}
