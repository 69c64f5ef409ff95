/*
 * Models the outcomes of a Masterpass payment attempt as a sealed hierarchy, so a when over
 * PaymentResult covers every case without an else branch.
 */
package payment.checkout

import app.checkout.di2.MasterpassInitResponse
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.RegisterAndPurchaseResult
import network.GenericError2
import network.NetworkResult

sealed class PaymentResult {
    data class OnSuccess(
        val purchaseResult: RegisterAndPurchaseResult,
        val response: MasterpassInitResponse
    ) : PaymentResult()

    data class OnNeedVerify(
        val serviceResult: ServiceResult,
        val response: MasterpassInitResponse
    ) : PaymentResult()

    /**
     * Only this case allows a null init response, and it carries an optional reference number with
     * the network error.
     */
    data class OnError(
        val error: NetworkResult.ErrorResult<GenericError2>,
        val refNo: String?,
        val response: MasterpassInitResponse?
    ) : PaymentResult()
}
