/*
 * Turns CheckMasterPassListener callbacks into exactly one resumption of a suspended caller's
 * continuation, wrapping each outcome in MasterPassManager.ApiResult. Success resumes directly,
 * internal errors go through the manager's mapping, and service errors go to withResult, which may
 * refresh the token and rerun checkMasterPass first.
 */
package app.masterpass3

import cardtek.masterpass.interfaces.CheckMasterPassListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.results.CheckMasterPassResult
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class CheckMasterPassCallback(
    private val continuation: Continuation<MasterPassManager.ApiResult<CheckMasterPassResult>>,
    private val manager: MasterPassManager
) : CheckMasterPassListener {

    override fun onSuccess(masterPassResult: CheckMasterPassResult) {
        continuation.resume(MasterPassManager.ApiResult.Success(masterPassResult))
    }

    override fun onServiceError(serviceError: ServiceError) {
        // runBlocking lets this non-suspending listener method call the suspend withResult,
        // blocking the callback thread until the continuation has been resumed.
        runBlocking {
            manager.withResult(
                continuation = continuation,
                result = MasterPassManager.ApiResult.ServiceFailure(serviceError),
                retryCall = { manager.checkMasterPass() }
            )
        }

    }

    override fun onInternalError(internalError: InternalError) {
        continuation.resume(manager.mapInternalError(internalError))
    }
}
