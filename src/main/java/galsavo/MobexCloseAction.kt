/*
 * Closing only tells the presenter to reset its GalsaVo props.
 */
package galsavo

import payment.checkout3.GalsaVoPaymentPresenter

class MobexCloseAction(private val listener: GalsaVoPaymentPresenter) {
    fun close() {
        listener.onGalsaVoPropsReset()
    }
}
