/*
 * Builds the pay-price request and the final PaymentState2 for checkout from the shared address,
 * promotion, card, installment and card-point selections, acting as the PaymentHandler callback.
 * When the handler reports a selected payment method, the loading flag is cleared and a freshly
 * built order result, carrying the server response, goes to OrderCallback. Errors also clear
 * loading and push a message onto the error stream. Requests are rebuilt from the repositories at
 * each call, so they reflect the selections current at that moment.
 */
package payment.checkout3

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.obvevex.connection.requestclasses.ClsCreditCard
import com.obvevex.connection.requestclasses.ClsPayPriceBasket
import com.obvevex.connection.requestclasses.ClsPayPriceRequest
import com.obvevex.connection.responseclasses.ClsDiscountCoupon
import com.obvevex.connection.responseclasses.ClsPayPriceResponse
import com.obvevex.rentalin.shopping.payment.PaymentHandler
import com.obvevex.rentalin.shopping.payment.PaymentHandler.PaymentMethod2
import com.v2.payment.v2.PaymentFragmentData
import com.v2.util.UserLoginManager
import app.callback.OrderCallback
import app.elmemex.PaymentState2
import app.payment4.ValidationResult
import app.wallet.InstallmentSelectionManager
import app.AppState
import app.converter.PaymentRequestConverter
import payment.address.PaymentAddressRepository
import payment.checkout2.PaymentPromotionSelectionRepository
import app.di.state.PaymentCardViewModel
import payment.cardpoint.CardPointRepository
import datasource.ContentStream
import app.bankinfo.factory.CheckoutReporter
import service.ServiceFailure
import extensions.orFalse
import extensions.orTrue

class CreditCardPaymentPresenter(
    private val onPaymentSuccessListener: OrderCallback,
    private val paymentFragmentData: PaymentFragmentData,
    private val paymentAddressRepository: PaymentAddressRepository,
    private val paymentPromotionSelectionRepository: PaymentPromotionSelectionRepository,
    private val paymentCardRepository: PaymentCardViewModel,
    private val paymentInstallmentRepository: InstallmentSelectionManager,
    private val paymentCardPointRepository: CardPointRepository,
    private val payActionLoadingStatus: MutableLiveData<Boolean>,
    private val payActionError: ContentStream<String?>,
    private val payActionAnalyticsReporter: CheckoutReporter
) : PaymentHandler.PaymentCallback {

    /**
     * Copies the entered card fields from PaymentCardViewModel into a new request-side card
     * object.
     */
    private fun buildCreditCard(): ClsCreditCard {
        return ClsCreditCard().apply {
            val creditCard = paymentCardRepository.getCreditCard()
            ccOwnerName = creditCard.name
            ccOwnerSurname = creditCard.surname
            ccNumber = creditCard.number
            cvv = creditCard.cvv
            expireMonth = creditCard.expireMonth
            expireYear = creditCard.expireYear
        }
    }

    fun buildPayPriceRequest(paymentMethod: PaymentMethod2?): ClsPayPriceRequest {
        val payPriceRequest = ClsPayPriceRequest()

        val basket = ClsPayPriceBasket()
        basket.orderCode = paymentFragmentData.orderCode
        // A missing address id is sent as 0.
        basket.addressId = paymentAddressRepository.addressId ?: 0
        basket.promotionId = paymentPromotionSelectionRepository.selectedPromotionId
        payPriceRequest.basket = basket
        // Card points are cleared here and set again only for a credit-card payment with the
        // card-point box checked.
        payPriceRequest.cardPoint = null

        // Card, installment and card-point fields are filled only for the credit-card method; any
        // other or null method gets just the basket.
        if (PaymentMethod2.PAYMENT_METHOD_CREDITCARD == paymentMethod) {
            val creditCard = buildCreditCard()
            payPriceRequest.creditCard = PaymentRequestConverter().copyCreditCard(creditCard)

            val installment = paymentInstallmentRepository.getSelectedInstallment() ?: 1
            payPriceRequest.installment = installment
            // No selection counts as 1 installment; for example 1 gives type "C" and 6 gives "I".
            payPriceRequest.ccPaymentType = if (installment == 1) "C" else "I"

            if (paymentCardPointRepository.checked.value.orFalse()) {
                payPriceRequest.cardPoint = paymentCardPointRepository.cardPoint
            }
        }
        return payPriceRequest
    }

    /**
     * Calls buildPayPriceRequest again instead of reusing an earlier request, so the result
     * reflects current selections.
     */
    private fun buildOrderResult(paymentMethod: PaymentMethod2?): PaymentState2 =
        PaymentState2().apply {
            this.paymentOption = paymentMethod
            priceRequest = buildPayPriceRequest(paymentMethod)

            if (PaymentMethod2.PAYMENT_METHOD_CREDITCARD == paymentMethod) {
                // A null 3-D status is treated as true.
                cardSaved = paymentCardRepository.getThreeDStatus().orTrue()
            }

            paymentPromotionSelectionRepository.selectedPromotion?.let { selectedPromotion ->
                discountCoupon = ClsDiscountCoupon().apply {
                    sum = selectedPromotion.title
                    promotionId = selectedPromotion.id
                }
            }
            address = paymentAddressRepository.address
            // True only when the user is not logged in and AppState.isReady is set.
            setCardPayment(!UserLoginManager.isLoggedIn() && AppState.isReady)
        }

    override fun onPaymentMethodSelected(
        priceResponse: Any?,
        paymentMethod: PaymentMethod2?,
        activity: Context?
    ) {
        payActionLoadingStatus.setValue(false)
        onPaymentSuccessListener.openPaymentSuccess(
            buildOrderResult(paymentMethod).apply {
                // A response of any other type is stored as null.
                this.priceResponse = priceResponse as? ClsPayPriceResponse
            }
        )
    }

    override fun onError(error: Any?) {
        payActionLoadingStatus.setValue(false)

        // Only ServiceFailure errors are reported to analytics; an unrecognised error type pushes
        // null onto the error stream.
        when (error) {
            is ValidationResult -> payActionError.setValue(error.message)
            is ServiceFailure -> {
                payActionAnalyticsReporter.reportCheckoutState()
                payActionError.setValue(error.message)
            }
            is String -> payActionError.setValue(error)
            else -> payActionError.setValue(null)
        }
    }
}
