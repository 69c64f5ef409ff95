/*
 * Fetches the user's saved cards through the manager, reports the raw result to the logger before
 * any branching, and maps that result to a NetworkResult. When the service fails with response
 * code "1078", it first asks the repository to delete the account for the manager's current user
 * id, then still returns the failure. Failures become HTTP 500 errors carrying the service's code
 * and description, and a success is wrapped in GetCardsModel.
 */
package app.masterpass2

import app.masterpass.model.MasterpassDeleteAccountRequest
import app.masterpass3.MasterPassManager
import app.masterpass3.MasterPassManager.ApiResult
import app.masterpass4.MasterpassRepository
import cardtek.masterpass.results.GetCardsResult
import kotlinx.coroutines.coroutineScope
import network.GenericError2
import network.NetworkResult

class MasterpassGetCardsUseCase(
    private val masterpassManager: MasterPassManager,
    private val loggerUseCase: MasterpassCardActions,
    private val masterpassRepository: MasterpassRepository

) {
    /**
     * Builds the delete request from the manager's current user id. Because coroutineScope
     * suspends until its block completes, getCards continues only after the repository call
     * returns.
     */
    private suspend fun deleteAccount() {
        coroutineScope {
            val request = MasterpassDeleteAccountRequest(masterpassManager.getUserId())
            masterpassRepository.deleteAccount(request)
        }
    }
    suspend fun getCards(): NetworkResult<GetCardsModel, GenericError2> {
        val  result = masterpassManager.getCards()

        // Logging runs before any branching, so successes and failures are both reported, and
        // getCards waits for the log call to finish.
        coroutineScope {
            loggerUseCase.getCards2(result)
        }

        // Only a service failure is checked for the deletion code, so an internal failure never
        // deletes the account.
        if (result is ApiResult.ServiceFailure) {
            // Response code 1078 makes the Masterpass account get deleted
            result.error.responseCode.let {
                // A null response code never equals "1078", so it skips deletion.
                if (it == "1078") {
                    deleteAccount()
                }
            }

        }

        // A non-success result, including a service failure that just triggered deletion, is
        // converted here. Any ApiResult kind that toFailureResult does not handle, such as
        // VerifyUser, makes error() throw IllegalStateException.
        if (result !is ApiResult.Success) {
            return toFailureResult(result)
        }
        // This throws ClassCastException if the success value is not a GetCardsResult.
        return NetworkResult.Success(GetCardsModel(result.value))

    }

    /**
     * A ServiceFailure maps to status 500 with a null code or description replaced by an empty
     * string. For example, code "1078" with no description becomes GenericError2("1078", ""). An
     * InternalFailure passes its code and message through with status 500.
     */
    private fun toFailureResult(result: ApiResult<*>): NetworkResult.ErrorResult.HttpError<GenericError2> {
        when (result) {
            is ApiResult.ServiceFailure -> {
                val code = result.error.responseCode
                val message = result.error.responseDesc
                return NetworkResult.ErrorResult.HttpError(
                    GenericError2(
                        code ?: "",
                        message ?: ""
                    ), 500
                )
            }
            is ApiResult.InternalFailure -> {
                return NetworkResult.ErrorResult.HttpError(
                    GenericError2(
                        result.code,
                        result.message
                    ), 500
                )

            }
            else -> error("Illegal masterpass state")

        }
    }
}
