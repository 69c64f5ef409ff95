/*
 * Models the outcomes of a purchase init: success with the SDK purchase result, a need for
 * verification, or an error.
 */
package payment.masterpass2

import app.checkout.di2.MasterpassInitResponse
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.PurchaseResult
import network.GenericError2
import network.NetworkResult

sealed class PurchaseInitResult {
    data class OnSuccess(val purchaseResult: PurchaseResult, val response: MasterpassInitResponse) : PurchaseInitResult()
    data class OnNeedVerify(val serviceResult: ServiceResult, val response: MasterpassInitResponse) : PurchaseInitResult()
    /**
     * response is non-null only when init succeeded and the later SDK purchase step failed.
     */
    data class OnError(val refNo: String?, val error: NetworkResult.ErrorResult<GenericError2>, val response: MasterpassInitResponse?) : PurchaseInitResult()
}
