/*
 * Performs the final pay step of the register-and-purchase flow and turns its result into UI
 * signals. completePayment wraps the token, refNo and any earlier response code and description
 * into a MasterpassResponse. It pairs this with the init response's checkout token and runs the
 * pay use case in the payment fragment's lifecycle scope. A success is converted by the request
 * factory and passed to the order callback. Every failure goes through handleErrorResponse, which
 * sends three specific codes to their own signals and otherwise posts a message, reports analytics
 * and records a non-fatal.
 */
package app.payment6

import app.di.cache.MasterpassTracker
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.MutableLiveData
import app.callback.OrderCallback
import payment.checkout.MasterpassUseCase as RegisterPurchasePayUseCase
import com.elrino.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.v2.payment.v2.PaymentFragment
import payment.masterpass.MasterpassPaymentRequestFactory
import datasource.ContentSignal
import datasource.ContentStream
import kotlinx.coroutines.launch
import app.checkout.di2.MasterpassInitResponse
import app.checkout.di2.MasterpassPayResponse
import app.checkout.di2.MasterpassResponse
import app.checkout.di2.RegisterPurchasePayRequest
import network.GenericError2
import network.NetworkResult

class MasterpassRegisterPurchasePayController(
    private val paymentFragment: PaymentFragment,
    private val payActionLoadingStatus: MutableLiveData<Boolean>,
    private val payActionError: ContentStream<String>,
    private val payMasterpassAddUser: ContentSignal,
    private val addSameCardError: ContentSignal,
    private val payMasterpassAlreadyHasAccount: ContentSignal,
    private val masterpassRegisterPurchasePayUseCase: RegisterPurchasePayUseCase,
    private val onPaymentSuccessListener: OrderCallback,
    private val masterpassPaymentSuccessFragmentDataConverter: MasterpassPaymentRequestFactory,
    private val masterpassAnalyticsReporter: MasterpassTracker
) {

    private fun handleErrorResponse(errorDescription: String?, responseCode: String?) {
        // The code compared is the one handed into completePayment by the earlier step, not one
        // read from this call's error, so network and unknown failures, which pass null, always
        // take the else branch; each matched signal receives the code string itself.
        when (responseCode) {
            "5460" -> {
                payMasterpassAlreadyHasAccount.setValue(responseCode)
            }
            "1078" -> {
                payMasterpassAddUser.setValue(responseCode)
            }
            "5196" -> {
                addSameCardError.setValue(responseCode)
            }
            else -> {
                // The same fallback as in the init controller: a null description becomes the
                // localized retry text.
                val message = errorDescription
                    ?: paymentFragment.requireContext().getString(R.string.errorTryAgain)
                payActionError.setValue(message)
                masterpassAnalyticsReporter.reportPaymentError(message)
                FirebaseCrashlytics.getInstance()
                    .log(MasterpassRegisterPurchasePayController::class.java.simpleName + " = responseCode = $responseCode")
                // The recorded exception carries the shown message behind an MP- prefix, next to
                // the logged response code.
                FirebaseCrashlytics.getInstance()
                    .recordException(IllegalStateException("MP-$message"))
            }
        }
    }

    private fun notifyPaymentSuccess(response: MasterpassPayResponse) {
        onPaymentSuccessListener.openPaymentSuccess(
            masterpassPaymentSuccessFragmentDataConverter.createMasterpassPayRequest(response)
        )
    }

    fun completePayment(
        token: String?,
        response: MasterpassInitResponse,
        refNo: String?,
        responseCode: String? = null,
        responseDescription: String? = null
    ) {
        // The flag is raised for the pay call and reset only after the use case returns, whatever
        // the result.
        payActionLoadingStatus.setValue(true)
        // A null token becomes an empty string; for example the init error path passes null with
        // the server's err, giving a request with token "" and that err as its code.
        val masterpassResponse = MasterpassResponse(
            refNo, token
                ?: "", responseCode = responseCode, responseDescription = responseDescription
        )
        val request = RegisterPurchasePayRequest(
            checkoutToken = response.checkoutToken,
            masterpassResponse = masterpassResponse
        )
        // Launching in the fragment's lifecycleScope cancels the call if the fragment is
        // destroyed, in which case neither the loading reset nor any result handling runs.
        paymentFragment.lifecycleScope.launch {
            val result = masterpassRegisterPurchasePayUseCase.execute(request)
            payActionLoadingStatus.setValue(false)
            when (result) {
                is NetworkResult.ErrorResult.HttpError<*> -> {
                    // Only the description comes from this HTTP error body; the response code
                    // stays the caller's.
                    val errorDescription = (result.body as GenericError2).msg
                    handleErrorResponse(errorDescription, responseCode)
                }
                is NetworkResult.ErrorResult.NetworkError -> {
                    handleErrorResponse(errorDescription = null, responseCode = null)
                }
                is NetworkResult.ErrorResult.UnknownError -> {
                    handleErrorResponse(errorDescription = null, responseCode = null)
                }
                is NetworkResult.Success<*> -> {
                    // The success body is converted to the request the order callback needs to
                    // open the success screen.
                    notifyPaymentSuccess(result.body as MasterpassPayResponse)
                }
            }
        }
    }

}
