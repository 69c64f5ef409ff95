package app.masterpass3

import android.widget.CheckBox
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.attributes.MasterPassWebView
import cardtek.masterpass.interfaces.RegisterCardListener
import cardtek.masterpass.interfaces.ResendOtpListener
import cardtek.masterpass.interfaces.ValidateTransaction3DListener
import cardtek.masterpass.interfaces.ValidateTransactionListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.RegisterCardResult
import cardtek.masterpass.results.ResendOtpResult
import cardtek.masterpass.results.ValidateTransaction3DResult
import cardtek.masterpass.results.ValidateTransactionResult
import kotlin.coroutines.resume
import kotlinx.coroutines.runBlocking

/**
 * Adapts the SDK's listener callbacks to coroutines. Each callback owns one continuation and turns
 * every listener outcome into an ApiResult for it.
 */
class MasterPassManager {

    // -------------------------------------------------------------------------
    // verifyTransaction3D
    // -------------------------------------------------------------------------

    class VerifyTransaction3DCallback(
        private val continuation: kotlin.coroutines.Continuation<ApiResult<ValidateTransaction3DResult>>,
        private val manager: MasterPassManager,
        private val webView: MasterPassWebView
    ) : ValidateTransaction3DListener {

        override fun onSuccess(transactionResult: ValidateTransaction3DResult) {
            continuation.resume(ApiResult.Success(transactionResult))
        }

        override fun onServiceError(serviceError: ServiceError) {
            // Blocks the SDK callback thread until the error has been handled
            runBlocking {
                // The block repeats verifyTransaction3D on the same webView this callback was
                // built with, and is handed to withResult along with the failure.
                manager.withResult(
                    continuation,
                    ApiResult.ServiceFailure(serviceError)
                ) { manager.verifyTransaction3D(webView) }
            }
        }

        override fun onVerifyUser(serviceResult: ServiceResult) {
            // A verify-user outcome goes straight to the caller with its ServiceResult. Unlike
            // service errors, no repeat block is attached.
            continuation.resume(ApiResult.VerifyUser(serviceResult))
        }

        override fun onInternalError(internalError: InternalError) {
            // Internal errors are converted by the manager into the caller's ApiResult type, with
            // no repeat block.
            continuation.resume(manager.mapInternalError(internalError))
        }
    }

    // -------------------------------------------------------------------------
    // verifyTransaction
    // -------------------------------------------------------------------------

    class VerifyTransactionCallback(
        private val continuation: kotlin.coroutines.Continuation<ApiResult<ValidateTransactionResult>>,
        private val manager: MasterPassManager,
        private val password: MasterPassEditText
    ) : ValidateTransactionListener {

        override fun onSuccess(transactionResult: ValidateTransactionResult) {
            continuation.resume(ApiResult.Success(transactionResult))
        }

        override fun onServiceError(serviceError: ServiceError) {
            // runBlocking is the bridge from this non-suspending listener method into coroutine
            // code. The SDK thread waits until withResult returns.
            runBlocking {
                // The block repeats verifyTransaction with the same password field, so it must
                // still hold the entered value when the block runs.
                manager.withResult(
                    continuation,
                    ApiResult.ServiceFailure(serviceError)
                ) { manager.verifyTransaction(password) }
            }
        }

        override fun onVerifyUser(serviceResult: ServiceResult) {
            continuation.resume(ApiResult.VerifyUser(serviceResult))
        }

        override fun onInternalError(internalError: InternalError) {
            continuation.resume(manager.mapInternalError(internalError))
        }
    }

    // -------------------------------------------------------------------------
    // registerCard
    // -------------------------------------------------------------------------

    class RegisterCardCallback(
        private val continuation: kotlin.coroutines.Continuation<ApiResult<RegisterCardResult>>,
        private val manager: MasterPassManager,
        private val cardNumber: MasterPassEditText,
        private val expiryMonth: Int,
        private val expiryYear: Int,
        private val alias: String,
        private val member: String,
        private val cvv: MasterPassEditText,
        private val terms: CheckBox,
        private val cardHolder: String
    ) : RegisterCardListener {

        override fun onSuccess(registerCardResult: RegisterCardResult) {
            continuation.resume(ApiResult.Success(registerCardResult))
        }

        override fun onServiceError(serviceError: ServiceError) {
            runBlocking {
                manager.withResult(
                    continuation,
                    ApiResult.ServiceFailure(serviceError)
                ) {
                    // The constructor fields exist only so this call can be rebuilt. They must
                    // match the first registerCard call's arguments, or the repeat will send
                    // different card data.
                    manager.registerCard(
                        cardNumber, expiryMonth, expiryYear,
                        alias, member, cvv, terms, cardHolder
                    )
                }
            }
        }

        override fun onVerifyUser(serviceResult: ServiceResult) {
            continuation.resume(ApiResult.VerifyUser(serviceResult))
        }

        override fun onInternalError(internalError: InternalError) {
            continuation.resume(manager.mapInternalError(internalError))
        }
    }

    // -------------------------------------------------------------------------
    // resendOTP
    // -------------------------------------------------------------------------

    class ResendOtpCallback(
        private val continuation: kotlin.coroutines.Continuation<ApiResult<ResendOtpResult>>,
        private val manager: MasterPassManager
    ) : ResendOtpListener {

        override fun onSuccess(otpResult: ResendOtpResult) {
            continuation.resume(ApiResult.Success(otpResult))
        }

        override fun onServiceError(serviceError: ServiceError) {
            runBlocking {
                // resendOtp takes no arguments, so this callback needs nothing beyond the
                // continuation and the manager to repeat it.
                manager.withResult(
                    continuation,
                    ApiResult.ServiceFailure(serviceError)
                ) { manager.resendOtp() }
            }
        }

        override fun onInternalError(internalError: InternalError) {
            continuation.resume(manager.mapInternalError(internalError))
        }
    }
}
