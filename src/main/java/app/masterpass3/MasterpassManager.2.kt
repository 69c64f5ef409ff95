package app.masterpass3

import cardtek.masterpass.attributes.MasterPassWebView
import cardtek.masterpass.interfaces.ValidateTransaction3DListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.ValidateTransaction3DResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.runBlocking

class MasterpassManager {
    /**
     * Turns the listener callbacks into a single result on the continuation that is passed in.
     */
    class Validate3DCallback(
        private val continuation: Continuation<MasterpassManager.ApiResult<ValidateTransaction3DResult>>,
        private val manager: MasterpassManager, private val webView: MasterPassWebView
    ) : ValidateTransaction3DListener {

        override fun onInternalError(internalError: InternalError) {
            continuation.resume(manager.mapInternalError(internalError))
        }

        override fun onServiceError(serviceError: ServiceError) {
            // Blocks the callback thread until the service failure has been handled.
            runBlocking {
                // This branch does not resume the continuation itself. It hands the continuation,
                // the failure and a verifyTransaction3D call on the same web view to withResult.
                manager.withResult(
                    continuation,
                    ApiResult.ServiceFailure(serviceError),
                    { manager.verifyTransaction3D(webView) }
                )
            }
        }

        override fun onSuccess(validate3DResult: ValidateTransaction3DResult) {
            continuation.resume(ApiResult.Success(validate3DResult))
        }

        /**
         * The result is wrapped as VerifyUser rather than Success, so callers can tell the two
         * outcomes apart.
         */
        override fun onVerifyUser(serviceResult: ServiceResult) {
            continuation.resume(ApiResult.VerifyUser(serviceResult))
        }

    }
}
