/*
 * Runs a two-stage Masterpass purchase and reduces it to one PurchaseInitResult. A backend init
 * call comes first, going to the OTP or 3D endpoint by the request's flag. Then the Masterpass SDK
 * purchase runs through MasterPassManager, using amount, installments and payment code from the
 * init response. SDK failures are wrapped as HTTP errors that carry the init body, so the
 * controller can still route them by pay type.
 */
package payment.masterpass2

import app.checkout.di2.MasterpassInitResponse
import app.checkout.di2.PurchaseInitRequest
import app.masterpass3.MasterPassManager
import app.masterpass4.MasterpassRepository
import cardtek.masterpass.results.PurchaseResult
import network.GenericError2
import network.NetworkResult
import java.math.BigDecimal

class MasterpassPurchaseInitUseCase(
    private val masterpassRepository: MasterpassRepository,
    private val masterpassManager: MasterPassManager
) {
    /**
     * The request's orderNo becomes paymentCartId. cardName and isThreeDChecked are not sent; they
     * steer the purchase step and the endpoint choice instead.
     */
    private fun toPaymentRequest(request: MasterpassPurchaseOtpInitUseCaseRequest): PurchaseInitRequest {
        return PurchaseInitRequest(
            addressId = request.addressId,
            installment = request.installment,
            maskedCardNumber = request.maskedCardNumber,
            masterpassCardId = request.masterpassCardId,
            msisdn = request.msisdn,
            paymentCartId = request.orderNo,
            promotionId = request.promotionId,
        )
    }

    suspend fun initPurchase(request: MasterpassPurchaseOtpInitUseCaseRequest): PurchaseInitResult {
        val paymentRequest = toPaymentRequest(request)
        // When isThreeDChecked is false the OTP init endpoint is used; when it is true the 3D init
        // endpoint is used.
        val initResult = if (!request.isThreeDChecked) {
            masterpassRepository.purchaseOtpInit(paymentRequest)
        } else {
            masterpassRepository.purchaseThreeDInit(paymentRequest)
        }
        // A failed init is passed on with no refNo and no response, so the controller shows its
        // body message instead of dispatching by pay type.
        if (initResult !is NetworkResult.Success) return PurchaseInitResult.OnError(null, initResult as NetworkResult.ErrorResult<GenericError2>, null)

        masterpassManager.applyLegacyResponse(initResult.body.masterpassCheckoutParameter)
        val result = executePurchase(request, initResult, initResult.body.masterpassCheckoutParameter.purchaseInfo.registrationNo)

        return when (result) {
            is MasterPassManager.ApiResult.InternalFailure -> createErrorResult(result.code, result.message, body = initResult.body)
            is MasterPassManager.ApiResult.ServiceFailure -> createErrorResult(result.error.responseCode, result.error.responseDesc, result.error.refNo, body = initResult.body)
            is MasterPassManager.ApiResult.Success -> PurchaseInitResult.OnSuccess(result.value, initResult.body)
            is MasterPassManager.ApiResult.VerifyUser -> PurchaseInitResult.OnNeedVerify(result.result, initResult.body)
        }
    }

    private fun createErrorResult(
        code: String,
        message: String,
        refNo: String? = null,
        body: MasterpassInitResponse? = null
    ): PurchaseInitResult {
        // The SDK code and message are packed into a GenericError2 with a fixed status of 500. The
        // controller reads them back as body.err and body.msg.
        return PurchaseInitResult.OnError(refNo, NetworkResult.ErrorResult.HttpError(GenericError2(code, message), 500), body)
    }

    private suspend fun executePurchase(
        request: MasterpassPurchaseOtpInitUseCaseRequest,
        initResult: NetworkResult.Success<MasterpassInitResponse>,
        registrationNo: String
    ): MasterPassManager.ApiResult<PurchaseResult> {
        // The transaction id and installments come from the init response, not from the request. An amount
        // of 12.34 becomes 1234, and toInt drops any further fraction, so 12.345 also gives 1234.
        return masterpassManager.purchase(
            cardAlias = request.cardName,
            // Amount is sent in minor currency units
            amount = initResult.body.amount.multiply(BigDecimal(100)).toInt(),
            installments = initResult.body.installment,
            transactionId = initResult.body.paymentCode,
        )
    }

    companion object

}
