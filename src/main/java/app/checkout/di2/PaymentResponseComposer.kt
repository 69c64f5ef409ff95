/*
 * Builds an updated PaymentResponse for one checkout step. composeResponse reads the step from the
 * request's paymentAction and hands the response to a matching helper, which returns a copy with
 * one section replaced by a mapper's output marked as updated. Each section helper passes the
 * response's err value to its mapper as the index, along with a request field such as shipping
 * options, installment number or promotion id. Payment-type selection works differently: express
 * methods only fire callbacks, while card requests go to the registered-card or new-card mapper.
 * The result then gets copyBaseParams from the original response.
 */
package app.checkout.di2

import app.cards.di.RegisteredCardResponseMapper
import app.di.state.CardChangeAction
import app.di.state.CardRequestType
import app.di.state.SelectedCardChange
import app.masterpass.di.PaymentResponseErrorHandler
import app.payment.inject2.PaymentInformationArea
import app.payment.dto.CardPointInfo
import app.wallet.InstallmentListMapper
import com.v2.payment.v2.data.PaymentMethod2
import com.v2.payment.v2.data.PaymentResponse
import com.v2.payment.v2.data.PaymentStep
import com.v2.payment.v2.delivery.model.PaymentDeliveryInfo
import extensions.doOnMainThread
import payment.cardpoint.CardPointToggler
import payment.checkout2.PromotionSelectionMapper
import payment.delivery.viewmodel.ShippingSelectionUpdater

/**
 * Injected mappers each produce one response section; the class keeps no state beyond them.
 */
class PaymentResponseComposer constructor(

	private val deliveryOptionResponseMapper: ShippingSelectionUpdater,
	private val registeredCardInfoResponseMapper : RegisteredCardResponseMapper,
	private val newCreditCardResponseMapper : PaymentResponseErrorHandler,
	private val installmentInfoResponseMapper: InstallmentListMapper,
	private val promotionSelectionResponseMapper: PromotionSelectionMapper,
	private val cardPointResponseMapper: CardPointToggler
) {

	/**
	 * Any step without a branch returns paymentResponse unchanged, so a step outside these five
	 * still goes through copyBaseParams. The also block calls copyBaseParams on the composed
	 * result with the original response as argument. It returns that composed result, not the
	 * original.
	 */
	fun composeResponse(paymentResponse: PaymentResponse, useCaseRequest: PaymentParams): PaymentResponse {
		return useCaseRequest.paymentRequest.let {
			val paymentAction = it.paymentAction
			when (paymentAction) {
				PaymentStep.DELIVERY_OPTION_SELECTION -> paymentResponse.applyDeliveryOption(it, useCaseRequest)
				PaymentStep.PAYMENT_TYPE_SELECTION -> {
					// The non-null assertion throws NullPointerException if a payment-type step
					// arrives without paymentType, so callers must set it for this step.
					val paymentType = it.paymentType!!
					paymentResponse.applyPaymentType(paymentType, useCaseRequest)
				}
				PaymentStep.INSTALLMENT_SELECTION -> paymentResponse.applyInstallment(it, useCaseRequest)
				PaymentStep.DISCOUNT_SELECTION -> paymentResponse.applyDiscount(it, useCaseRequest)
				PaymentStep.CARD_POINT_SELECTION -> paymentResponse.applyCardPoints(useCaseRequest)
				else -> paymentResponse
			}
		}.also { it.copyBaseParams(paymentResponse) }
	}

	/**
	 * Wraps the output of toggleWhenFirst, given err and the order info, as an updated card point
	 * section and casts it to the CardPointInfo area type.
	 */
	private fun PaymentResponse.applyCardPoints(useCaseRequest: PaymentParams): PaymentResponse =
		copy(cardPointInfo = PaymentInformationArea(
				updated = true, data = cardPointResponseMapper.toggleWhenFirst(err, useCaseRequest.orderInfo)) as PaymentInformationArea<CardPointInfo>
		)

	private fun PaymentResponse.applyDeliveryOption(paymentRequest: PaymentRequest, useCaseRequest: PaymentParams) =
		copy(shippingInfo = buildDeliveryResult(err, paymentRequest, useCaseRequest))

	// Express payments only run a callback on error; otherwise the selected card updates the response
	private fun PaymentResponse.applyPaymentType(paymentType: PaymentMethod2, useCaseRequest: PaymentParams): PaymentResponse {
		// response starts as the receiver, so the express and Masterpass auto-submit paths return
		// it untouched; only the card branches replace it.
		var response = this
		if (paymentType == PaymentMethod2.BKM_EXPRESS || paymentType == PaymentMethod2.GARANTI_PAY) {
			// The callback runs only when err is nonzero and only if onSuccess is set; otherwise
			// nothing happens and the receiver is returned.
			if (err != 0) {
				useCaseRequest.onSuccess?.doOnMainThread()
			}
		} else if (paymentType == PaymentMethod2.MASTERPASS && useCaseRequest.autoSubmit) {
			if (err != 0) {
				useCaseRequest.onFailure?.doOnMainThread()
			}
		} else {
			// Smart casts on sellerInfo expose selectedCardChange or cardChangeAction; a
			// CardRequestType of any other kind leaves the response unchanged.
			if (useCaseRequest.sellerInfo is CardRequestType.RegisteredCardRequestType) {
				response = applyRegisteredCardInfo(response, useCaseRequest.sellerInfo.selectedCardChange)
			}else if (useCaseRequest.sellerInfo is CardRequestType.NewCardRequestType) {
				response = applyNewCreditCard(response, useCaseRequest.sellerInfo.cardChangeAction)
			}
		}
		return response
	}

	private fun applyRegisteredCardInfo(paymentResponse: PaymentResponse, selectedCardChange: SelectedCardChange): PaymentResponse {
		return registeredCardInfoResponseMapper.mapResponse(paymentResponse, selectedCardChange);
	}

	private fun applyNewCreditCard(paymentResponse: PaymentResponse, cardChangeAction: CardChangeAction): PaymentResponse {
		return newCreditCardResponseMapper.handleErrorResponse(paymentResponse, cardChangeAction)
	}

	private fun PaymentResponse.applyInstallment(paymentRequest: PaymentRequest, useCaseRequest: PaymentParams) =
		copy(installmentInfo = buildInstallmentResult(err, paymentRequest, useCaseRequest))

	private fun PaymentResponse.applyDiscount(paymentRequest: PaymentRequest, useCaseRequest: PaymentParams) =
		copy(couponInfo = buildPromotionResult(err, paymentRequest, useCaseRequest))

	/**
	 * This helper and the next two wrap their mapper's result with updated set to true, and
	 * receive their index from the caller's err value.
	 */
	private fun buildDeliveryResult(index: Int, paymentRequest: PaymentRequest, useCaseRequest: PaymentParams): PaymentInformationArea<PaymentDeliveryInfo> =
		PaymentInformationArea(true, deliveryOptionResponseMapper.applySelectedShippingOptions(index, paymentRequest.shippingOptionRequestInfos, useCaseRequest.deliveryInfo)) as PaymentInformationArea<PaymentDeliveryInfo>

	private fun buildInstallmentResult(index: Int, paymentRequest: PaymentRequest, useCaseRequest: PaymentParams): PaymentInformationArea<InstallmentInfo> =
		PaymentInformationArea(true, installmentInfoResponseMapper.applyInstallmentSelection(index, paymentRequest.installmentNumber, useCaseRequest.promotionInfo)) as PaymentInformationArea<InstallmentInfo>

	private fun buildPromotionResult(index: Int, paymentRequest: PaymentRequest, useCaseRequest: PaymentParams): PaymentInformationArea<CouponInfo> =
		PaymentInformationArea(true, promotionSelectionResponseMapper.withPromotionSelection(index, paymentRequest.promotionId, useCaseRequest.paymentSummary)) as PaymentInformationArea<CouponInfo>
}
