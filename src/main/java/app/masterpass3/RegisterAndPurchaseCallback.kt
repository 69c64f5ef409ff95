/*
 * Turns RegisterAndPurchaseListener callbacks into one resumption of the caller's continuation,
 * wrapping each of its four outcomes in a MasterPassManager.ApiResult variant.
 */
package app.masterpass3

import cardtek.masterpass.interfaces.RegisterAndPurchaseListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.RegisterAndPurchaseResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class RegisterAndPurchaseCallback(
    private val continuation: Continuation<MasterPassManager.ApiResult<RegisterAndPurchaseResult>>,
    private val manager: MasterPassManager
) : RegisterAndPurchaseListener {

    override fun onSuccess(registerAndPurchaseResult: RegisterAndPurchaseResult) {
        continuation.resume(MasterPassManager.ApiResult.Success(registerAndPurchaseResult))
    }

    override fun onServiceError(serviceError: ServiceError) {
        // Unlike the other callbacks here, this resumes directly without withResult, so an expired
        // token gets no refresh or retry.
        continuation.resume(MasterPassManager.ApiResult.ServiceFailure(serviceError))
    }

    override fun onInternalError(internalError: InternalError) {
        continuation.resume(manager.mapInternalError(internalError))
    }

    /**
     * A verification request is reported as its own VerifyUser result, distinct from success or
     * failure, carrying the ServiceResult for the caller.
     */
    override fun onVerifyUser(serviceResult: ServiceResult) {
        continuation.resume(MasterPassManager.ApiResult.VerifyUser(serviceResult))
    }
}
