/*
 * Connects the SDK's register-and-purchase callbacks to a suspended caller. Each callback resumes
 * the single stored continuation with a MasterPassManager.ApiResult: Success with the
 * RegisterAndPurchaseResult, VerifyUser, or an internal error converted by the manager. All
 * fifteen request values, including the card-number and CVV fields and the save checkbox, are held
 * so that on a service error withResult receives a block that repeats registerAndPurchaseForClient
 * with them.
 */
package app.masterpass3

import android.widget.CheckBox
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.interfaces.RegisterAndPurchaseListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.RegisterAndPurchaseResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.runBlocking

internal class RegisterAndPurchaseClientListener(
    private val continuation: Continuation<MasterPassManager.ApiResult<RegisterAndPurchaseResult>>,
    private val manager: MasterPassManager,
    private val cardNumberField: MasterPassEditText,
    private val expiryMonth: Int,
    private val expiryYear: Int,
    private val cardType: Int,
    private val cardAlias: String,
    private val installment: Int,
    private val currency: String,
    private val description: String,
    private val phone: String,
    private val email: String,
    private val cvvField: MasterPassEditText,
    private val saveCheckBox: CheckBox,
    private val name: String,
    private val birthDate: String,
    private val address: String,
) : RegisterAndPurchaseListener {
    override fun onInternalError(internalError: InternalError) {
        continuation.resume(manager.mapInternalError(internalError))
    }

    override fun onServiceError(serviceError: ServiceError) {
        // Hands the failure to the manager together with a way to repeat the call
        runBlocking {
            // runBlocking holds the callback thread until withResult finishes, so onServiceError
            // returns only after the failure has been handled.
            manager.withResult(
                continuation,
                MasterPassManager.ApiResult.ServiceFailure(serviceError),
            ) {
                // Values are passed back in constructor order, so a new request parameter needs a
                // matching field here and a matching slot in this call.
                manager.registerAndPurchaseForClient(
                    cardNumberField,
                    expiryMonth,
                    expiryYear,
                    cardType,
                    cardAlias,
                    installment,
                    currency,
                    description,
                    phone,
                    email,
                    cvvField,
                    saveCheckBox,
                    name,
                    birthDate,
                    address,
                )
            }
        }
    }

    /**
     * Only this branch carries the typed purchase result, while VerifyUser carries a plain
     * ServiceResult.
     */
    override fun onSuccess(registerAndPurchaseResult: RegisterAndPurchaseResult) {
        continuation.resume(MasterPassManager.ApiResult.Success(registerAndPurchaseResult))
    }

    override fun onVerifyUser(serviceResult: ServiceResult) {
        continuation.resume(MasterPassManager.ApiResult.VerifyUser(serviceResult))
    }
}
