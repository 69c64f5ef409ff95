/*
 * Assembles Masterpass payment state from the address, promotion, installment and card selections
 * held in repositories and the payment request. createMasterpassPayRequest builds the base state
 * through createMasterpassRequest, which also builds the price request, and then adds the
 * Masterpass response and a card token. Every value is read when the method is called, so the
 * result reflects the selections at that moment.
 */
package payment.masterpass

import app.AppState
import app.elmemex.PaymentState2
import app.checkout.di2.MasterpassPayResponse
import app.checkout.di2.PaymentRequest
import app.wallet.InstallmentSelectionManager
import com.obvevex.connection.requestclasses.ClsPayPriceBasket
import com.obvevex.connection.requestclasses.ClsPayPriceRequest
import com.obvevex.connection.responseclasses.ClsDiscountCoupon
import com.obvevex.rentalin.shopping.payment.PaymentHandler
import com.v2.payment.v2.PaymentFragmentData
import com.v2.util.UserLoginManager
import payment.address.PaymentAddressRepository
import payment.checkout2.PaymentPromotionSelectionRepository

class MasterpassPaymentRequestFactory(
    private val paymentFragmentData: PaymentFragmentData,
    private val paymentAddressRepository: PaymentAddressRepository,
    private val paymentPromotionSelectionRepository: PaymentPromotionSelectionRepository,
    private val paymentInstallmentRepository: InstallmentSelectionManager,
    private val paymentRequest: PaymentRequest
) {

    /**
     * Prefers the number of a newly entered card and falls back to the masked number of a
     * registered card; the result is null when neither is present.
     */
    private fun resolveCardToken()= paymentRequest.creditCard?.number
        ?: paymentRequest.selectedRegisteredCard?.maskedCardNumber

    /**
     * The discount coupon is set only when a promotion is selected. Otherwise discountCoupon
     * is left untouched.
     */
    private fun createMasterpassRequest(): PaymentState2 =
        PaymentState2().apply {
            setPaymentOption(PaymentHandler.PaymentMethod2.PAYMENT_METHOD_MASTERPASS)
            priceRequest = createPriceRequest()
            paymentPromotionSelectionRepository.selectedPromotion
                ?.let {promotion ->
                    val couponClass = ClsDiscountCoupon()
                    couponClass.sum = promotion.title
                    couponClass.promotionId = promotion.id
                    discountCoupon = couponClass
                }
            setAddress(paymentAddressRepository.address)
            // Card payment is flagged only for a user who is not logged in while AppState.isReady
            // is true.
            setCardPayment(!UserLoginManager.isLoggedIn() && AppState.isReady)
        }

    internal fun createMasterpassPayRequest(masterpassPayResponse: MasterpassPayResponse): PaymentState2 = createMasterpassRequest().apply {
        paymentTypeConfig = masterpassPayResponse
        token = resolveCardToken()
    }

     fun createPriceRequest(): ClsPayPriceRequest {
        val payPriceRequest = ClsPayPriceRequest()
        val basket = ClsPayPriceBasket()
        basket.orderCode = paymentFragmentData.orderCode
        // A missing address id is sent as 0.
        basket.addressId = paymentAddressRepository.addressId ?: 0
        basket.promotionId = paymentPromotionSelectionRepository.selectedPromotionId
        payPriceRequest.basket = basket
        // A missing installment choice counts as a single payment: 1 gives payment type C, and any
        // other count, for example 3, gives I.
        val installment = paymentInstallmentRepository.getSelectedInstallment() ?: 1
        payPriceRequest.setInstallment(installment)
        payPriceRequest.setCcPaymentType(
            when(installment){
                1 -> "C"
                else -> "I"
            }
        )
        return payPriceRequest
    }
}
