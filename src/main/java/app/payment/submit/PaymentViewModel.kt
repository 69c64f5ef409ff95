/*
 * Builds an order-info request from the payment selection held in paymentObject, loads it through
 * a use-case controller, and splits a successful response into one live data stream per section.
 * Each public submit function picks a list of sections and passes it through submitPayload to
 * buildSubmitPayload. That builder reads the address, card, installment, discount and payment
 * method, and drops card-dependent sections when no card can be built. The card point amount is
 * sent only when cardPointEnabled is true, and it is taken from the value already held in
 * cardPointLiveData, so a card point response must arrive before it can be sent.
 */
package app.payment.submit

import androidx.lifecycle.MutableLiveData
import com.obvevex.connection.requestclasses.ClsCreditCard
import com.obvevex.rentalin.shopping.models.PaymentObject
import com.obvevex.rentalin.shopping.payment.CreditCardUtils
import com.obvevex.rentalin.shopping.payment.PaymentHandler.PaymentMethod2
import com.obvevex.rentalin.shopping.payment.PaymentHandler.PaymentMethod2.PAYMENT_METHOD_BKM_EXPRESS
import com.obvevex.rentalin.shopping.payment.PaymentHandler.PaymentMethod2.PAYMENT_METHOD_CREDITCARD
import com.obvevex.rentalin.shopping.payment.PaymentHandler.PaymentMethod2.PAYMENT_METHOD_GARANTIPAY
import com.obvevex.rentalin.shopping.payment.PaymentHandler.PaymentMethod2.PAYMENT_METHOD_MOBIL_EXPRESS
import com.obvevex.rentalin.shopping.payment.PaymentHandler.PaymentMethod2.PAYMENT_METHOD_PAYPAL
import com.v2.payment.submit.model.PaymentSection
import com.v2.payment.submit.model.PaymentSection.CARD_POINT
import com.v2.payment.submit.model.PaymentSection.DEBIT_CARD_CONTROL
import com.v2.payment.submit.model.PaymentSection.DISCOUNT
import com.v2.payment.submit.model.PaymentSection.INSTALLMENT
import com.v2.payment.submit.model.PaymentSection.MULTIPLE_PRICE_PROMOTION
import com.v2.payment.submit.model.PaymentSection.ORDER_SUMMARY
import extensions.mapLiveData
import extensions.mapWithDefault
import app.payment.di2.OrderInfoUseCase
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import datasource.UseCaseRequest
import app.payment.dto.CardPointInfo
import app.payment.dto.CreditCard2
import app.payment.dto.OrderInfoRequest
import app.ResultState
import app.base.BaseViewModel

/**
 * Requests order info for the given payment sections and exposes the parts of the response.
 */
class PaymentViewModel(orderInfoUseCase: OrderInfoUseCase) : BaseViewModel() {
    private val paymentObject = PaymentObject.getNewInstance()
    private val submitUseCase =
        UseCaseControllerImpl.create(orderInfoUseCase)
    /**
     * Any state other than ResultState.Success yields null here, so every stream derived below
     * sees null data on loading or error.
     */
    private val orderInfoResult = submitUseCase.result.mapLiveData {
        (it as? ResultState.Success)?.data
    }
    /**
     * When false, buildSubmitPayload sends a null card point amount whatever cardPointLiveData
     * holds.
     */
    var cardPointEnabled = false

    val loading = submitUseCase.loadState.mapLiveData { it == UseCaseController.LoadState.LOADING }
    val orderSummaryState = orderInfoResult.mapWithDefault { it?.discountInfo }
    val installmentList = orderInfoResult.mapWithDefault { it?.installments }
    val orderInfo = orderInfoResult.mapWithDefault { it?.orderInfo }
    val multiplePricePromotion =
        orderInfoResult.mapWithDefault { it?.promotionInfo?.multiplePricePromotionWithTitle }
    val promotionEnabled = orderInfoResult.mapWithDefault { it?.cardInfo?.debit }
    /**
     * Besides carrying the response, this is read by buildSubmitPayload for the amount and set to
     * null by two submit actions before they send.
     */
    val cardPointLiveData =
        orderInfoResult.mapWithDefault { it?.cardInfo?.cardPointInfo } as MutableLiveData<CardPointInfo?>


    // Uses the plain card number when present, otherwise the masked one; no card info without a number.
    private fun createCardInfo(selectedCreditcard: ClsCreditCard?): CreditCard2? {
        // An empty or null ccNumber falls back to maskedCardNumber, so a saved card without a
        // plain number can still yield card info.
        val cardNumber = selectedCreditcard?.let { creditCard ->
            if (creditCard.ccNumber.isNullOrEmpty()) creditCard.maskedCardNumber else creditCard.ccNumber
        }
        // The takeIf guarantees cardNumber is non-empty, which keeps the !! below from throwing; a
        // four-character expire year keeps only its last two characters, other lengths pass
        // unchanged.
        return selectedCreditcard?.takeIf {
            !cardNumber.isNullOrEmpty()
        }?.let { creditCard ->
            CreditCard2(
                ccNumber = cardNumber!!,
                ccOwnerName = creditCard.ccOwnerName,
                ccOwnerSurname = creditCard.ccOwnerSurname,
                cvv = creditCard.cvv,
                expireMonth = creditCard.expireMonth,
                expireYear = creditCard.expireYear.let { value ->
                    if (value.length == 4) value.substring(2) else value
                }
            )
        }
    }

    /**
     * A null method maps to an empty code; any method not listed throws IllegalStateException,
     * which escapes from whichever submit action was called.
     */
    private fun paymentMethodCode(method: PaymentMethod2?) = when (method) {
        null -> ""
        PAYMENT_METHOD_CREDITCARD -> "cc"
        PAYMENT_METHOD_PAYPAL -> "pp"
        PAYMENT_METHOD_GARANTIPAY -> "gp"
        PAYMENT_METHOD_BKM_EXPRESS -> "bex"
        PAYMENT_METHOD_MOBIL_EXPRESS -> "mex"
        else -> throw IllegalStateException()
    }

    /**
     * Only the NEW and SAVED card sources give a card; any other source means no card.
     */
    private fun selectedCreditCard(): ClsCreditCard? = when {
        paymentObject.creditCardType == CreditCardUtils.CreditCardSource.NEW_CREDITCARD ->
            paymentObject.newCreditCard

        paymentObject.creditCardType == CreditCardUtils.CreditCardSource.SAVED_CREDITCARD ->
            paymentObject.savedCreditCard

        else -> null
    }

    // A tokenized card is always paid through mobile express.
    private fun resolvePaymentMethod(): PaymentMethod2 {
        val selectedCreditcard = selectedCreditCard()
        // With no selected card, isNullOrEmpty is true, so the method stored in paymentObject is
        // used.
        return if (selectedCreditcard?.cardToken.isNullOrEmpty()) {
            paymentObject.paymentMethod
        } else {
            PAYMENT_METHOD_MOBIL_EXPRESS
        }
    }

    private fun buildSubmitPayload(
        fields: ArrayList<PaymentSection>
    ): OrderInfoRequest {
        val addressId = paymentObject.selectedAddress?.id
        val selectedCreditcard = selectedCreditCard()
        val creditCard = createCardInfo(selectedCreditcard)
        val paymentMethod = paymentMethodCode(resolvePaymentMethod())

        // Removes from the caller's list in place; for example, submitInstallmentsAndDiscount with
        // no card sends only DISCOUNT, ORDER_SUMMARY and MULTIPLE_PRICE_PROMOTION-free list
        // DISCOUNT, ORDER_SUMMARY.
        if (creditCard == null) {
            fields.removeAll(setOf(CARD_POINT, DEBIT_CARD_CONTROL, INSTALLMENT))
        }

        val cardPointAmount = if (cardPointEnabled) {
            cardPointLiveData.value?.cardPoint?.amount
        } else null

        // Without a selected installment the request asks for 1; without a selected discount the
        // id is -1.
        val installment = paymentObject.selectedInstallment?.number ?: 1
        val basketOrderId = paymentObject.payPriceRequest.basket.orderCode
        val discountId = paymentObject.selectedDiscount?.promotionId ?: -1

        // Arguments are positional, so their order must match the OrderInfoRequest constructor;
        // the two null slots are left unset for every section.
        return OrderInfoRequest(
            addressId,
            cardPointAmount,
            null,
            creditCard,
            installment,
            basketOrderId,
            paymentMethod,
            discountId,
            fields,
            null
        )
    }

    private fun submitPayload(fields: ArrayList<PaymentSection>) {
        val orderInfoRequest = buildSubmitPayload(fields)
        // Progress and the response come back through submitUseCase's loadState and result,
        // feeding loading and the derived streams.
        submitUseCase.load(UseCaseRequest(orderInfoRequest))
    }

    // region Section-specific submit actions

    fun submitCardPoint() {
        submitPayload(arrayListOf(CARD_POINT, ORDER_SUMMARY))
    }

    fun submitInstallment() {
        submitPayload(arrayListOf(INSTALLMENT, ORDER_SUMMARY))
    }

    /** Clears the card point and asks for installments too once the card number has at least 6 digits. */
    fun submitCardAndSummary() {
        // Clearing first means a later build with cardPointEnabled sends no amount until the value
        // is set again.
        cardPointLiveData.value = null
        val fields = arrayListOf(ORDER_SUMMARY, CARD_POINT)
        val selectedCreditCard = createCardInfo(selectedCreditCard())
        // The length counts the masked number too; a card number of 5 characters sends only
        // ORDER_SUMMARY and CARD_POINT, while 6 or more adds INSTALLMENT, and no card counts as 0.
        if ((selectedCreditCard?.ccNumber?.length ?: 0) >= 6) {
            fields.add(INSTALLMENT)
        }
        submitPayload(fields)
    }

    fun submitOrderSummary() {
        submitPayload(arrayListOf(ORDER_SUMMARY))
    }

    /** Clears the card point and submits the discount with debit card control and installments. */
    fun submitDiscountAndInstallment() {
        // Cleared for the same reason as in submitCardAndSummary, before the card point can be
        // used again.
        cardPointLiveData.value = null
        // DEBIT_CARD_CONTROL and INSTALLMENT are dropped by buildSubmitPayload when no card can be
        // built.
        submitPayload(arrayListOf(DISCOUNT, DEBIT_CARD_CONTROL, INSTALLMENT, ORDER_SUMMARY))
    }

    fun submitDiscountAndPromotion() {
        submitPayload(arrayListOf(DISCOUNT, ORDER_SUMMARY, MULTIPLE_PRICE_PROMOTION))
    }

    fun submitDiscount() {
        submitPayload(arrayListOf(DISCOUNT, ORDER_SUMMARY))
    }

    fun submitInstallmentsAndDiscount() {
        // With no card, buildSubmitPayload trims this list to DISCOUNT and ORDER_SUMMARY.
        submitPayload(arrayListOf(INSTALLMENT, DEBIT_CARD_CONTROL, DISCOUNT, ORDER_SUMMARY, CARD_POINT))
    }

    // endregion
}
