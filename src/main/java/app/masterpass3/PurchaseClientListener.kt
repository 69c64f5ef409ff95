/*
 * Bridges the SDK's purchase callbacks to a suspended caller by resuming one continuation with a
 * MasterPassManager.ApiResult. Success carries the PurchaseResult, VerifyUser carries the service
 * result, and internal errors are converted by the manager. The constructor holds every purchase
 * argument so that, on a service error, withResult gets a block that issues the same purchase
 * again.
 */
package app.masterpass3

import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.interfaces.PurchaseListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.PurchaseResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.runBlocking

internal class PurchaseClientListener(
    private val continuation: Continuation<MasterPassManager.ApiResult<PurchaseResult>>,
    private val manager: MasterPassManager,
    private val accountId: String,
    private val expiryMonth: Int,
    private val cardAlias: String,
    private val expiryYear: Int,
    private val currency: String,
    private val description: String,
    private val cvvField: MasterPassEditText?,
    private val name: String,
    private val email: String,
) : PurchaseListener {
    override fun onInternalError(internalError: InternalError) {
        continuation.resume(manager.mapInternalError(internalError))
    }

    override fun onServiceError(serviceError: ServiceError) {
        // Hands the failure to the manager together with a way to repeat the call
        runBlocking {
            // runBlocking keeps the SDK's callback thread blocked until withResult returns, so
            // this method does not finish before the failure has been handled.
            manager.withResult(
                continuation,
                MasterPassManager.ApiResult.ServiceFailure(serviceError),
            ) {
                // The arguments go back in the order they were captured, and cvvField is passed as
                // is even when null, so the repeated purchase matches the first request.
                manager.purchase(
                    accountId,
                    expiryMonth,
                    cardAlias,
                    expiryYear,
                    currency,
                    description,
                    cvvField,
                    name,
                    email,
                )
            }
        }
    }

    override fun onSuccess(purchaseResult: PurchaseResult) {
        continuation.resume(MasterPassManager.ApiResult.Success(purchaseResult))
    }

    override fun onVerifyUser(serviceResult: ServiceResult) {
        continuation.resume(MasterPassManager.ApiResult.VerifyUser(serviceResult))
    }
}
