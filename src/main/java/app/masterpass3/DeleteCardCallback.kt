/*
 * Turns DeleteCardListener callbacks into one resumption of the caller's continuation as a
 * MasterPassManager.ApiResult. Successes and internal errors resume at once, while service errors
 * go to withResult, which can refresh the token and rerun the deletion.
 */
package app.masterpass3

import cardtek.masterpass.interfaces.DeleteCardListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.results.DeleteCardResult
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class DeleteCardCallback(
    private val continuation: Continuation<MasterPassManager.ApiResult<DeleteCardResult>>,
    private val manager: MasterPassManager,
    private val cardId: String
) : DeleteCardListener {

    override fun onSuccess(deleteCardResult: DeleteCardResult) {
        continuation.resume(MasterPassManager.ApiResult.Success(deleteCardResult))
    }

    override fun onServiceError(serviceError: ServiceError) {
        // runBlocking bridges this plain callback to the suspend withResult, holding the callback
        // thread until it resumes.
        runBlocking {
            manager.withResult(
                continuation = continuation,
                result = MasterPassManager.ApiResult.ServiceFailure(serviceError),
                retryCall = { manager.deleteCard(cardId) }
            )
        }
    }

    override fun onInternalError(internalError: InternalError) {
        continuation.resume(manager.mapInternalError(internalError))
    }
}
