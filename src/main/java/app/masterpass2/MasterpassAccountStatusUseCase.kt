/*
 * Checks the user's Masterpass account status in two steps: MasterPassManager is asked first, and
 * only when it succeeds is its reported account status sent, with the manager's user id, to the
 * repository. Failed manager results are not sent on; they are turned locally into an HttpError
 * with status 500.
 */
package app.masterpass2

import app.masterpass.model.MasterpassCheckRequest
import app.masterpass3.MasterPassManager
import app.masterpass4.MasterpassRepository
import com.v2.masterpass.model.MasterpassCheckResponse
import network.GenericError2
import network.NetworkResult
import network.NetworkResult.ErrorResult.HttpError

class MasterpassAccountStatusUseCase(
    private val repository: MasterpassRepository,
    private val masterpassManager: MasterPassManager
) {
    suspend fun checkStatus(
    ): NetworkResult<MasterpassCheckResponse, GenericError2> {
        return when (val masterPassResult = masterpassManager.checkMasterPass()) {
            is MasterPassManager.ApiResult.Success -> {
                // This order is needed because the repository request is built from the
                // accountStatus that only a successful manager check supplies.
                repository.checkMasterPass(
                    MasterpassCheckRequest(
                        masterPassResult.value.accountStatus,
                        masterpassManager.getUserId()
                    )
                )
            }

            else -> {
                mapToResult(masterPassResult)
            }
        }
    }

    /**
     * ServiceFailure copies responseCode and responseDesc, InternalFailure copies code and
     * message, each null becoming an empty string, all wrapped as HttpError 500. Any other state,
     * Success included, throws IllegalStateException, so this is only reached for failures.
     */
    private fun mapToResult(accountStatus: MasterPassManager.ApiResult<*>): HttpError<GenericError2> {
        return when (accountStatus) {
            is MasterPassManager.ApiResult.ServiceFailure -> {
                val error = accountStatus.error
                HttpError(GenericError2(
                    err = error?.responseCode ?: "",
                    msg = error?.responseDesc ?: ""
                ),500)
            }

            is MasterPassManager.ApiResult.InternalFailure -> {
                HttpError(
                    GenericError2(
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
