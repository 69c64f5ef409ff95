/*
 * Settles a suspended listener call after a service error. For the token-expiry code it fetches a
 * token for the current user and, if that succeeds, stores it and resumes with the retried call's
 * result; any other code or a failed fetch resumes with the original failure.
 */
package app.masterpass3

import app.masterpass.model.MasterpassCreateTokenRequest
import kotlinx.coroutines.coroutineScope
import network.NetworkResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal suspend fun <T : Any> MasterPassManager.withResult(
    continuation: Continuation<MasterPassManager.ApiResult<T>>,
    result: MasterPassManager.ApiResult.ServiceFailure<T>,
    retryCall: suspend () -> MasterPassManager.ApiResult<T>
) = coroutineScope {
    // Response code 1419: fetch a new token and retry the call once
    if (result.error?.responseCode == "1419") {
        val apiToken = masterpassExpireTokenUseCase.fetchToken(MasterpassCreateTokenRequest(msisdn = getUserId()))
        if (apiToken is NetworkResult.Success) {
            setToken(apiToken.body.token)
            // retryCall finishes before resume, so the caller gets the retry's own ApiResult,
            // which may itself be a failure.
            continuation.resume(retryCall())
        } else {
            continuation.resume(result)
        }
    } else {
        continuation.resume(result)
    }
}
