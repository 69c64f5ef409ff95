/*
 * Submits a payment with a newly entered credit card. It sets the loading flag, asks the presenter
 * for the pay-price request, reports card registration, and builds CreditCardData with the 3D
 * status. It then validates the data and either reports the failure to the presenter or submits
 * the payment. The presenter serves as both the request builder and the result listener.
 */
package app.payment5

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.bankinfo.factory.CheckoutReporter
import app.di.state.PaymentCardViewModel
import app.payment4.PaymentValidator
import app.payment4.ValidationResult
import com.obvevex.rentalin.shopping.models.payment.CreditCardData
import extensions.orTrue
import payment.checkout3.CreditCardPaymentPresenter

class CreditCardPayment(
    private val paymentCardRepository: PaymentCardViewModel,
    private val paymentSuccessListener: CreditCardPaymentPresenter,
    private val context: Context,
    private val payActionLoadingStatus: MutableLiveData<Boolean>,
    private val payActionAnalyticsReporter: CheckoutReporter
) {

    fun payWithCreditCard() {
        payActionLoadingStatus.value = true
        val requestData =
            paymentSuccessListener.buildPayPriceRequest(com.obvevex.rentalin.shopping.payment.PaymentHandler.PaymentMethod2.PAYMENT_METHOD_CREDITCARD)

        payActionAnalyticsReporter.reportCardRegistration()

        // This value is passed as both 3D flags of CreditCardData below.
        val isThreeDEnabled = paymentCardRepository.getThreeDStatus().orTrue()

        val data = CreditCardData(
            context,
            requestData,
            true,
            isThreeDEnabled,
            isThreeDEnabled,
            false
        )

        // The check below reads err and msg from data after this call. For example, err 0 with an
        // empty msg lets the payment continue.
        PaymentValidator().validate(data)

        // Any error code or validation message stops the payment
        if (data.err != 0 || !data.msg.isNullOrEmpty()) {
            val validationResult = ValidationResult(false, data.msg, data.err)

            paymentSuccessListener.onError(validationResult)

            return
        }

        com.obvevex.rentalin.shopping.payment.CreditCardPayment(
            data,
            paymentSuccessListener
        ).submitPayment()
    }
}
