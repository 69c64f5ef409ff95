/*
 * Requests a token from the repository and returns the repository's result unchanged. On success,
 * the response body is first handed to the manager through applyTokenResponse. On any error, a
 * Crashlytics log line with the error text is written, and a fixed IllegalStateException is
 * recorded as a non-fatal report.
 */
package app.masterpass2

import app.masterpass.model.MasterpassCreateTokenRequest
import app.masterpass3.MasterPassManager
import app.masterpass4.MasterpassRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.v2.masterpass.model.MasterpassTokenResponse
import network.GenericError2
import network.NetworkResult

class MasterpassGetTokenUseCase(
    private val repository: MasterpassRepository,
    private val masterpassManager: MasterPassManager
) {

    /**
     * The logged text depends on the error kind: the HTTP body's msg, the unknown error's cause
     * message, or the network error's message. A null cause makes the string template print
     * "null".
     */
    private fun logTokenError(error: NetworkResult.ErrorResult<GenericError2>) {
        FirebaseCrashlytics.getInstance().log("${MasterpassGetTokenUseCase::class.java.simpleName} = tokenError - ${
            when (error) {
                is NetworkResult.ErrorResult.HttpError<GenericError2> -> error.body.msg
                is NetworkResult.ErrorResult.UnknownError -> error.cause?.message
                is NetworkResult.ErrorResult.NetworkError -> error.error.message

            }
        }")
        // A new exception with the same message is recorded for every failure, so grouping relies
        // on the log line written just before it for the actual error detail.
        FirebaseCrashlytics.getInstance().recordException(IllegalStateException("MP-Masterpass Token hatası oluştu."))
    }

    suspend fun getToken(request: MasterpassCreateTokenRequest): NetworkResult<MasterpassTokenResponse, GenericError2> {
        val result = repository.getToken(request)
        // The when is used only for its side effects; both branches leave result as it is for the
        // return below.
        when (result) {
            is NetworkResult.Success -> {
                masterpassManager.applyTokenResponse(result.body)
            }
            is NetworkResult.ErrorResult -> {
                logTokenError(result)
            }

        }
        return result
    }

}
