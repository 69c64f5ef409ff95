/*
 * Closes the bottom sheet and then passes a finish-payment response on to the presenter.
 */
package galsavo

import com.obvevex.connection.responseclasses.galsavo.FinishPaymentWithGalsaVoResponse
import com.v2.payment.v2.card.registered.otp.MobexFinishPaymentBottomSheet
import payment.checkout3.GalsaVoPaymentPresenter

class MobexFinishResponseHandler(
    private val fragment: MobexFinishPaymentBottomSheet,
    private val listener: GalsaVoPaymentPresenter
) {
    fun handle(response: FinishPaymentWithGalsaVoResponse?) {
        // A null response is ignored, so the sheet stays open and the presenter is not called.
        response ?: return
        fragment.dismiss()
        listener.onFinishPaymentSuccess(response)
    }
}
