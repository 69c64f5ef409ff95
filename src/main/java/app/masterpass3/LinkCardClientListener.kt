/*
 * Adapts the SDK's callback-style card-linking listener to a suspended caller. Each callback
 * resumes the stored continuation with a MasterPassManager.ApiResult. Internal errors are
 * converted by the manager, verify-user results are wrapped directly, and service errors go
 * through the manager's withResult.
 */
package app.masterpass3

import cardtek.masterpass.interfaces.LinkCardToClientListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.runBlocking

internal class LinkCardClientListener(
    private val continuation: Continuation<MasterPassManager.ApiResult<ServiceResult>>,
    private val manager: MasterPassManager,
) : LinkCardToClientListener {
    /**
     * A Kotlin continuation may be resumed only once, and a second resume throws
     * IllegalStateException.
     */
    override fun onInternalError(internalError: InternalError) {
        continuation.resume(manager.mapInternalError(internalError))
    }

    override fun onServiceError(serviceError: ServiceError) {
        // Hands the failure to the manager together with a way to repeat the call
        runBlocking {
            manager.withResult(
                continuation,
                MasterPassManager.ApiResult.ServiceFailure(serviceError),
            ) {
                // linkCard takes no arguments, so this listener keeps no request data for the
                // repeat.
                manager.linkCard()
            }
        }
    }

    override fun onVerifyUser(serviceResult: ServiceResult) {
        continuation.resume(MasterPassManager.ApiResult.VerifyUser(serviceResult))
    }
}
