/*
 * Runs a two-stage Masterpass card registration with purchase. First it sends a server init
 * request built from the order fields, then it makes an SDK register-and-purchase call using the
 * token from that response. Each outcome becomes a PaymentResult, which carries the init response
 * once the second stage is reached. SDK internal failures are also logged to Crashlytics.
 */
package payment.checkout

import cardtek.masterpass.results.RegisterAndPurchaseResult
import app.checkout.di2.MasterpassInitResponse
import app.checkout.di2.RegisterPurchaseInitRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.math.BigDecimal
import app.masterpass4.MasterpassRepository
import network.GenericError2
import network.NetworkResult
import app.masterpass3.MasterPassManager

class MasterpassRegisterPurchaseInitUseCase(
    private val masterpassRepository: MasterpassRepository,
    private val masterpassManager: MasterPassManager
) {

    /**
     * Card number and CVV are passed as the edit-text views themselves, and the CVV length is read
     * from that view. Installments come from the init response body, not the request, and the
     * msisdn is used as both phone and userId.
     */
    private suspend fun callRegisterAndPurchase(
        request: MasterpassRegisterPurchaseInitRequest,
        success: NetworkResult.Success<MasterpassInitResponse>,
        mpToken: String
    ): MasterPassManager.ApiResult<RegisterAndPurchaseResult> {
        val body = success.body

        // the two optional arguments after the installment keep their defaults
        return masterpassManager.registerAndPurchaseForClient(
            request.cardNumber,
            request.expireMonth,
            request.expireYear,
            cvvLength = request.cvv.length(),
            installments = body.installment,
            cardAlias = request.cardName,
            cardHolder = request.cardHolderName,
            cvvInput = request.cvv,
            emailInput = "",
            checkBox = request.terms,
            token = mpToken,
            phone = request.msisdn,
            userId = request.msisdn
        )
    }

    /**
     * Wraps SDK errors as an HTTP error with a fixed status of 500, whatever the SDK code was, and
     * keeps the init response attached.
     */
    private fun buildErrorResult(errorCode: String, errorResponse: String, refNo: String?, response: MasterpassInitResponse): PaymentResult.OnError {
        val httpError = GenericError2(errorCode, errorResponse)
        return PaymentResult.OnError(NetworkResult.ErrorResult.HttpError(httpError, 500), refNo, response)
    }

    /**
     * orderNo becomes paymentCartId; the card fields stay out of the server request.
     */
    private fun MasterpassRegisterPurchaseInitRequest.toMasterpassRequest(): RegisterPurchaseInitRequest {
        return RegisterPurchaseInitRequest(
            addressId = addressId,
            binNumber = binNumber,
            installment = installment,
            msisdn = msisdn,
            paymentCartId = orderNo,
            promotionId = promotionId
        )
    }

    suspend fun registerPurchaseInit(request: MasterpassRegisterPurchaseInitRequest): PaymentResult {
        val initResponse = masterpassRepository.registerPurchaseInit(request.toMasterpassRequest())

        // A failed init stops here with no refNo and no init response attached.
        if (initResponse !is NetworkResult.Success) {
            return PaymentResult.OnError(initResponse as NetworkResult.ErrorResult, null, null)
        }

        // Checkout parameters are applied to the manager before the SDK call below.
        masterpassManager.applyLegacyResponse(initResponse.body.masterpassCheckoutParameter);

        val mpToken = initResponse.body.masterpassCheckoutParameter.tokenInfo.token
        val masterpassInit = initResponse.body

        // The four SDK outcomes map to success, error, error and need-verify; only ServiceFailure
        // carries a refNo.
        return when (val result = callRegisterAndPurchase(request, initResponse, mpToken)) {
            is MasterPassManager.ApiResult.Success -> PaymentResult.OnSuccess(result.value, masterpassInit)
            is MasterPassManager.ApiResult.ServiceFailure -> buildErrorResult(
                result.error.responseCode,
                result.error.responseDesc,
                result.error.refNo,
                masterpassInit
            )
            is MasterPassManager.ApiResult.InternalFailure -> {
                // The failure is logged with this class name before an exception with a fixed
                // message is recorded.
                FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} = $result")
                FirebaseCrashlytics.getInstance().recordException(IllegalStateException("MP-SDK Hatas\u0131 olu\u015ftu."))
                buildErrorResult(
                    result.code,
                    result.message,
                    null,
                    masterpassInit
                )
            }
            is MasterPassManager.ApiResult.VerifyUser -> PaymentResult.OnNeedVerify(result.result, masterpassInit)
        }
    }

    companion object
}
