/*
 * Starts a GalsaVo payment only when guest registration is enabled in AppConfig. It fetches the
 * GalsaVo data from its presenter and validates it. Only after that does it set the loading flag
 * and start the payment, with both presenters as listeners.
 */
package app.payment5

import androidx.lifecycle.MutableLiveData
import app.config.features.AppConfig
import app.payment4.GalsaVoValidator
import datasource.ContentStream
import payment.checkout3.CreditCardPaymentPresenter
import payment.checkout3.GalsaVoPaymentPresenter

class GalsaVoPayment(
    private val paymentSuccessListener: CreditCardPaymentPresenter,
    private val galsaVoListener: GalsaVoPaymentPresenter,
    private val payActionLoadingStatus: MutableLiveData<Boolean>,
    private val payActionError: ContentStream<String>
) {

    fun payWithGalsaVo() {
        // Returns before any data is fetched or the loading flag is set.
        if (AppConfig.isGuestRegistrationEnabled().not()) {
            payActionError.setValue("")
            return
        }

        val result = galsaVoListener.getGalsaVoData()

        // For example, err 5 with a null msg still goes on to the payment.
        GalsaVoValidator().validate(result)

        // Only an error code that comes with a message stops the payment
        if (result.err != 0 && !result.msg.isNullOrEmpty()) {
            payActionError.setValue(result.msg)

            return
        }

        payActionLoadingStatus.value = true

        galsavo.GalsaVoPayment(
            result,
            paymentSuccessListener,
            galsaVoListener
        ).startPayment()
    }

}
