/*
 * Deletes a saved Masterpass card through MasterPassManager, records the attempt through
 * MasterpassCardActions, and maps the manager's outcome to a NetworkResult. The delete call runs
 * first, then logging, then mapping.
 */
package app.masterpass2

import app.masterpass3.MasterPassManager
import cardtek.masterpass.results.DeleteCardResult
import kotlinx.coroutines.coroutineScope
import network.GenericError2
import network.NetworkResult
import network.NetworkResult.ErrorResult.HttpError

class MasterpassDeleteCardsUseCase(
    private val masterpassManager: MasterPassManager,
    private val loggerUseCase: MasterpassCardActions
) {


    /**
     * requestOnly only changes what is logged: true logs a session request for the registration
     * id, false logs the deletion with its response. The delete itself runs in both cases.
     */
    suspend fun removeCard(registrationId: String, requestOnly:Boolean): NetworkResult<DeleteCardResult, GenericError2> {
        val deleteResponse = masterpassManager.deleteCard(registrationId)
        // coroutineScope returns only after its block and any coroutines started inside it finish,
        // so the result is handed back after logging completes.
        coroutineScope {
            if(requestOnly){
                loggerUseCase.requestSession(registrationId)
            }else {
                loggerUseCase.deleteCard(registrationId, deleteResponse)
            }
        }
        return when (deleteResponse) {
            is MasterPassManager.ApiResult.Success -> {
                NetworkResult.Success(
                    deleteResponse.value
                )
            }

            else -> {
                mapToResult(deleteResponse)
            }
        }
    }

    /**
     * ServiceFailure and InternalFailure become HttpError 500 holding the failure's code and text,
     * with nulls replaced by empty strings. Any other state throws IllegalStateException.
     */
    private fun mapToResult(accountStatus: MasterPassManager.ApiResult<DeleteCardResult>): HttpError<GenericError2> {
        return when (accountStatus) {
            is MasterPassManager.ApiResult.ServiceFailure -> {
                val error = accountStatus.error
                HttpError(GenericError2(
                    err = error?.responseCode ?: "",
                    msg = error?.responseDesc ?: ""
                ),500)
            }

            is MasterPassManager.ApiResult.InternalFailure -> {
                HttpError(GenericError2(
                    err = accountStatus.code ?: "",
                    msg = accountStatus.message ?: ""
                ),500)
            }

            else -> {
                error("Illegal masterpass state")
            }
        }
    }

}
