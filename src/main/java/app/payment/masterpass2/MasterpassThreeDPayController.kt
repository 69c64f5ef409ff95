/*
 * Finishes a Masterpass 3D payment. completePayment wraps the init response's checkout token and
 * the returned purchase values in a request, runs the use case in the fragment's lifecycle scope,
 * and routes the result. On success the request factory converts the response and passes it to the
 * order callback. Every error kind goes to showError, which publishes a message and reports it to
 * Crashlytics.
 */
package app.payment.masterpass2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.callback.OrderCallback
import app.checkout.di2.MasterpassInitResponse
import app.checkout.di2.MasterpassPayResponse
import app.checkout.di2.MasterpassResponse
import app.checkout.di2.PurchaseThreeDPayRequest
import com.elrino.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.v2.payment.v2.PaymentFragment
import datasource.ContentStream
import kotlinx.coroutines.launch
import network.NetworkResult
import payment.masterpass.MasterpassPaymentRequestFactory

class MasterpassPaymentController(
    private val paymentFragment: PaymentFragment,
    private val payActionLoadingStatus: MutableLiveData<Boolean>,
    private val payActionError: ContentStream<String>,
    private val masterpassThreeDPayUseCase: MasterpassThreeDPayUseCase,
    private val onPaymentSuccessListener: OrderCallback,
    private val masterpassPaymentSuccessFragmentDataConverter: MasterpassPaymentRequestFactory
) {

    fun completePayment(
        appCodeToModuleName: String?,
        initResponse: MasterpassInitResponse,
        purchaseCompleteTaskParams: String?,
        purchaseTrueCheckSum: String?,
        appName: String?
    ) {
        // Set synchronously so the UI shows progress before the coroutine starts;
        // LiveData.setValue must run on the main thread.
        payActionLoadingStatus.value = true
        val request = PurchaseThreeDPayRequest(
            initResponse.checkoutToken,
            MasterpassResponse(
                purchaseCompleteTaskParams,
                appCodeToModuleName,
                purchaseTrueCheckSum,
                appName
            )
        )
        // lifecycleScope runs on the main dispatcher and is cancelled with the fragment, so the
        // LiveData writes below stay on the main thread.
        paymentFragment.lifecycleScope.launch {
            val result = masterpassThreeDPayUseCase.executeThreeDPay(request)
            // Loading ends before the result is dispatched
            payActionLoadingStatus.value = false
            when (result) {
                is NetworkResult.Success -> notifySuccess(result.body)
                is NetworkResult.ErrorResult.NetworkError -> {
                    // Network and unknown errors carry no server text, so null selects the generic
                    // retry message.
                    showError(null)
                }

                is NetworkResult.ErrorResult.HttpError -> showError(result.body.msg)
                is NetworkResult.ErrorResult.UnknownError -> {
                    showError(null)
                }
            }
        }
    }

    private fun showError(errorMessage: String?) {
        // For example, an HttpError whose msg is "Declined" shows "Declined", while a null message
        // shows the errorTryAgain string, which needs the fragment to still be attached.
        val message = errorMessage ?: paymentFragment.requireContext().getString(R.string.errorTryAgain)
        payActionError.setValue(message)
        FirebaseCrashlytics.getInstance().log("${MasterpassPaymentController::class.java.simpleName} = $message")
        FirebaseCrashlytics.getInstance().recordException(IllegalStateException("MP-$message"))
    }

    private fun notifySuccess(successResponse: MasterpassPayResponse) {
        onPaymentSuccessListener.openPaymentSuccess(
            masterpassPaymentSuccessFragmentDataConverter.createMasterpassPayRequest(successResponse)
        )
    }
}
