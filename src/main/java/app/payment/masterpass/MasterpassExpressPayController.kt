/*
 * Sends a Masterpass express purchase and routes its outcome to the UI. completePayment builds the
 * request, raises the shared loading flag, and runs the use case in the fragment's lifecycle
 * scope. When the call returns, the flag is lowered, errors go to the error stream, and success is
 * converted into success-screen data for the order callback. The caller supplies the loading flag
 * and error stream, so whoever observes them sees this controller's state.
 */
package app.payment.masterpass

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.callback.OrderCallback
import com.elrino.R
import com.v2.payment.v2.PaymentFragment
import datasource.ContentStream
import kotlinx.coroutines.launch
import network.NetworkResult
import app.checkout.di2.MasterpassInitResponse
import app.checkout.di2.MasterpassPayResponse
import app.checkout.di2.MasterpassResponse
import app.checkout.di2.PurchaseExpressPayRequest
import payment.masterpass.MasterpassPaymentRequestFactory

class MasterpassExpressPayController(
        private val paymentFragment: PaymentFragment,
        private val payActionLoadingStatus: MutableLiveData<Boolean>,
        private val payActionError: ContentStream<String>,
        private val masterpassExpressPayUseCase: MasterpassExpressPayUseCase,
        private val onPaymentSuccessListener: OrderCallback,
        private val masterpassPaymentSuccessFragmentDataConverter: MasterpassPaymentRequestFactory
) {
    /**
     * Falls back to the localized try-again text when no message is given, as for network and
     * unknown errors.
     */
    private fun showErrorOrDefault(msg: String? = null) {
        payActionError.setValue(msg ?: paymentFragment.requireContext().getString(R.string.errorTryAgain))
    }

    private fun notifyPaymentSuccess(response: MasterpassPayResponse) {
        onPaymentSuccessListener.openPaymentSuccess(
                masterpassPaymentSuccessFragmentDataConverter.createMasterpassPayRequest(response))
    }

    fun completePayment(
            checkOutToken: String?,
            initResponse: MasterpassInitResponse,
            masterpassToken: String?,
            paymentTypeId: String? = null,
            loyaltyInfoText: String? = null
    ) {
        // Set before launching so the flag is already true while the request is in flight.
        payActionLoadingStatus.value = true

        // The checkout token is taken from the init response, not from the caller.
        val request = PurchaseExpressPayRequest(
                initResponse.checkoutToken,
                MasterpassResponse(
                        masterpassToken,
                        checkOutToken,
                        paymentTypeId,
                        loyaltyInfoText
                )
        )

        // Tied to the fragment's lifecycle, so the coroutine is cancelled if the fragment is
        // destroyed and no result is then delivered.
        paymentFragment.lifecycleScope.launch {
            val masterpassPurchaseResponse = masterpassExpressPayUseCase.completePayment(request)
            // Lowered before branching so every outcome, success or error, clears the loading
            // state.
            payActionLoadingStatus.value = false
            when (masterpassPurchaseResponse) {
                is NetworkResult.ErrorResult.HttpError -> showErrorOrDefault(
                        masterpassPurchaseResponse.body.msg)
                is NetworkResult.ErrorResult.NetworkError -> showErrorOrDefault()
                is NetworkResult.ErrorResult.UnknownError -> showErrorOrDefault()
                is NetworkResult.Success -> notifyPaymentSuccess(masterpassPurchaseResponse.body)
            }
        }
    }
}
