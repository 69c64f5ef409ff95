/*
 * Turns GetCardsListener callbacks into one resumption of the caller's continuation, each outcome
 * wrapped in MasterPassManager.ApiResult. Service errors are passed to withResult, which may fetch
 * a new token and call getCards again.
 */
package app.masterpass3

import cardtek.masterpass.interfaces.GetCardsListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.results.GetCardsResult
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class GetCardsCallback(
    private val continuation: Continuation<MasterPassManager.ApiResult<GetCardsResult>>,
    private val manager: MasterPassManager
) : GetCardsListener {

    override fun onSuccess(result: GetCardsResult) {
        continuation.resume(MasterPassManager.ApiResult.Success(result))
    }

    override fun onServiceError(serviceError: ServiceError) {
        // runBlocking lets the non-suspending callback await the suspend withResult, blocking its
        // thread until it finishes.
        runBlocking {
            manager.withResult(
                continuation = continuation,
                result = MasterPassManager.ApiResult.ServiceFailure(serviceError),
                retryCall = { manager.getCards() }
            )
        }

    }

    override fun onInternalError(internalError: InternalError) {
        continuation.resume(manager.mapInternalError(internalError))
    }
}
