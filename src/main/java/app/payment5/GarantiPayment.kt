/*
 * Submits a GarantiPay payment for the current order. It builds a pay-price request whose basket
 * holds only the order code and the selected promotion id. It pairs that request with the stored
 * address and submits it, with the presenter as listener.
 */
package app.payment5

import com.obvevex.connection.requestclasses.ClsPayPriceBasket
import com.obvevex.connection.requestclasses.ClsPayPriceRequest
import com.obvevex.rentalin.shopping.models.payment.GarantiPayData
import com.obvevex.rentalin.shopping.payment.GarantiPayPayment
import com.v2.payment.v2.PaymentFragmentData
import payment.address.PaymentAddressRepository
import payment.checkout2.PaymentPromotionSelectionRepository
import payment.checkout3.CreditCardPaymentPresenter

class GarantiPayment(
    private val paymentFragmentData: PaymentFragmentData,
    private val paymentAddressRepository: PaymentAddressRepository,
    private val paymentPromotionSelectionRepository: PaymentPromotionSelectionRepository,
    private val paymentSuccessListener: CreditCardPaymentPresenter
) {

    /**
     * Builds a new request on each call, and no other request or basket fields are set.
     */
    private fun buildPriceRequest(): ClsPayPriceRequest {
        val data = ClsPayPriceRequest().apply {
            val basketData = ClsPayPriceBasket().apply {
                orderCode = paymentFragmentData.orderCode
                promotionId = paymentPromotionSelectionRepository.selectedPromotionId
            }
            basket = basketData
        }

        return data
    }

    fun payWithGaranti() {
        val address = paymentAddressRepository.address
        val garantiPayData = GarantiPayData(
            buildPriceRequest(),
            address,
            true
        )

        // The result reaches paymentSuccessListener, and this class keeps no state between calls.
        GarantiPayPayment(
            garantiPayData,
            paymentSuccessListener
        ).submitPayment()
    }
}
