/*
 * Drives each user change on the payment page through the same three steps. First it snapshots the
 * PaymentRequest with PaymentRequestHistory. Then it mutates the request, usually setting
 * paymentAction to the step being taken. Finally it asks paymentDataSource to load a PaymentParams
 * built from the request plus step-specific context. The snapshot must come before the mutation,
 * or a later restoreRequest would bring back the new values; it undoes the change only when the
 * history wraps this same request object. Every public method issues exactly one load, except
 * changePaymentType when the type is unchanged.
 */
package app.payment.inject2

import app.checkout.di2.CouponInfo
import app.checkout.di2.Installment
import app.checkout.di2.InstallmentInfo
import app.checkout.di2.PaymentParams
import app.checkout.di2.PaymentRequest
import app.di.state.CardRequestType.NewCardRequestType
import app.di.state.CardRequestType.RegisteredCardRequestType
import app.payment.dto.CardPointInfo
import com.v2.payment.basket.model.Promotion
import com.v2.payment.submit.model.CardPoint
import com.v2.payment.v2.data.PaymentMethod2 as PaymentMethod
import com.v2.payment.v2.data.PaymentResponse
import com.v2.payment.v2.data.PaymentStep
import com.v2.payment.v2.delivery.model.PaymentDeliveryInfo
import com.v2.payment.v2.delivery.model.ShippingOptionRequestInfo
import datasource.UseCaseController
import datasource.UseCaseRequest

class PaymentStepNavigator(
    private val paymentDataSource: UseCaseController<PaymentParams, PaymentResponse>,
    private val paymentRequest: PaymentRequest,
    private val paymentRequestHistory: PaymentRequestHistory
) {
    /**
     * Does not set paymentAction itself: the card carried by the request type is applied through
     * selectRegisteredCard, and the request type itself travels in the params.
     */
    fun showRegisteredCardRequest(registeredCardRequestType: RegisteredCardRequestType) = paymentRequest.run {
        paymentRequestHistory.saveRequest()
        paymentRequest.selectRegisteredCard(registeredCardRequestType.selectedCardChange.selectedRegisteredCard)
        loadPayment(PaymentParams(paymentRequest, sellerInfo = registeredCardRequestType))
    }

    fun showNewCardRequest(newCardRequestType: NewCardRequestType, isSaveCard: Boolean) {
        paymentRequestHistory.saveRequest()
        paymentRequest.selectCreditCard(newCardRequestType.cardChangeAction.creditCard, isSaveCard)
        loadPayment(PaymentParams(paymentRequest, sellerInfo = newCardRequestType))
    }

    /**
     * Sets autoSubmit on the params and hands rollbackAction over as onFailure.
     */
    fun selectPaymentType(isMasterpass: Boolean, rollbackAction: () -> Unit) {
        paymentRequestHistory.saveRequest()
        paymentRequest.run {
            paymentAction = PaymentStep.PAYMENT_TYPE_SELECTION
            paymentType = if (isMasterpass) PaymentMethod.MASTERPASS else PaymentMethod.CREDIT_CARD
        }
        loadPayment(PaymentParams(paymentRequest, autoSubmit = true, onFailure = rollbackAction))
    }

    fun changePaymentType(paymentType: PaymentMethod, rollbackAction: () -> Unit) {
        // Selecting the type already in the request does nothing: no snapshot is taken, no load
        // starts, and rollbackAction is not used.
        if (paymentRequest.paymentType != paymentType) {
            paymentRequestHistory.saveRequest()
            paymentRequest.changePaymentType(paymentType)
            loadPayment(PaymentParams(paymentRequest, onSuccess = rollbackAction))
        }
    }

    /**
     * Choosing 3 sets installmentNumber to 3 with paymentAction INSTALLMENT_SELECTION, and the
     * offered installment list travels wrapped in InstallmentInfo.
     */
    fun selectInstallments(newInstallmentCount: Int, installments: List<Installment>?) {
        paymentRequestHistory.saveRequest()
        paymentRequest.run {
            paymentAction = PaymentStep.INSTALLMENT_SELECTION
            installmentNumber = newInstallmentCount
        }
        loadPayment(PaymentParams(paymentRequest, promotionInfo = InstallmentInfo(installments)))
    }

    /**
     * A null cardPoint is stored as given.
     */
    fun selectCardPoint(cardPoint: CardPoint?, cardPointInfo: CardPointInfo?) {
        paymentRequestHistory.saveRequest()
        paymentRequest.run {
            this.cardPoint = cardPoint
            paymentAction = PaymentStep.CARD_POINT_SELECTION
        }
        loadPayment(PaymentParams(paymentRequest, orderInfo = cardPointInfo))
    }

    /**
     * Sends only the request, with no extra context, unlike selectDiscount, which also passes the
     * promotions list.
     */
    fun defineDiscount(promotionId: Int) {
        paymentRequestHistory.saveRequest()
        paymentRequest.run {
            this.promotionId = promotionId
            paymentAction = PaymentStep.DEFINE_DISCOUNT
        }
        loadPayment(PaymentParams(paymentRequest))
    }

    /**
     * promotionId may be null and is stored as given.
     */
    fun selectDiscount(promotionId: Int?, promotions: List<Promotion>?) {
        paymentRequestHistory.saveRequest()
        paymentRequest.run {
            this.promotionId = promotionId
            paymentAction = PaymentStep.DISCOUNT_SELECTION
        }
        loadPayment(PaymentParams(paymentRequest, paymentSummary = CouponInfo(promotions)))
    }

    fun selectAddress(addressId: Int) {
        paymentRequestHistory.saveRequest()
        paymentRequest.buyerAddressId = addressId
        paymentRequest.paymentAction = PaymentStep.ADDRESS_SELECTION
        loadPayment(PaymentParams(paymentRequest))
    }

    /**
     * The given set replaces the whole previous set of shipping options.
     */
    fun selectDeliveryOption(requests: Set<ShippingOptionRequestInfo>, deliveryInfo: PaymentDeliveryInfo?) {
        paymentRequestHistory.saveRequest()
        paymentRequest.shippingOptionRequestInfos = requests
        paymentRequest.paymentAction = PaymentStep.DELIVERY_OPTION_SELECTION
        loadPayment(PaymentParams(paymentRequest, deliveryInfo = deliveryInfo))
    }

    /**
     * Each call starts a new load using the request's state at that moment.
     */
    private fun loadPayment(params: PaymentParams) {
        paymentDataSource.load(UseCaseRequest(params))
    }

}
