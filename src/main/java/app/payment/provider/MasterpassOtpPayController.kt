/*
 * Completes a Masterpass OTP payment by building a PurchaseOtpPayRequest from the init response's
 * checkout token and the bank and OTP fields, then calling the use case in a coroutine tied to the
 * fragment's lifecycle. The loading LiveData is set true before the call and false once it
 * returns. A success result is converted by the request factory and handed to the order callback.
 * Every error kind pushes a message to the error stream, falling back to a localized retry string
 * when no message is given.
 */
package app.payment.provider

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.callback.OrderCallback
import app.checkout.di2.MasterpassInitResponse
import app.checkout.di2.MasterpassPayResponse
import app.checkout.di2.MasterpassResponse
import app.checkout.di2.PurchaseOtpPayRequest
import com.elrino.R
import com.v2.payment.v2.PaymentFragment
import datasource.ContentStream
import kotlinx.coroutines.launch
import network.NetworkResult
import payment.masterpass.MasterpassPaymentRequestFactory

class MasterpassOtpPayController(
    private val paymentFragment: PaymentFragment,
    private val payActionLoadingStatus: MutableLiveData<Boolean>,
    private val payActionError: ContentStream<String>,
    private val masterpassOtpPayUseCase: MasterpassOtpPayUseCase,
    private val onPaymentSuccessListener: OrderCallback,
    private val masterpassPaymentSuccessFragmentDataConverter: MasterpassPaymentRequestFactory,
) {

    /** Masterpass ile ödeme otp tamamlama  */
    fun completePayment(
        otp: String?,
        initResponse: MasterpassInitResponse,
        bankMessageRefNo: String?,
        bankPaymentResultFlag: String?,
        bankMessageText: String?,
    ) {
        // Assigning MutableLiveData.value must happen on the main thread, so completePayment has
        // to be called from there.
        payActionLoadingStatus.value = true

        val purchaseOtpPayRequest = PurchaseOtpPayRequest(
            checkoutToken = initResponse.checkoutToken,
            masterpassResponse = MasterpassResponse(
                bankMessageRefNo,
                otp,
                bankPaymentResultFlag,
                bankMessageText,
            ),
        )

        // If the fragment's lifecycle is destroyed before pay returns, this coroutine is cancelled
        // and neither the loading reset nor any result handling runs.
        paymentFragment.lifecycleScope.launch {

            val paymentResult =
                masterpassOtpPayUseCase.pay(
                    purchaseOtpPayRequest = purchaseOtpPayRequest
                )
            // Cleared before branching, so success and every error path alike end the loading
            // state.
            payActionLoadingStatus.value = false

            when (paymentResult) {
                is NetworkResult.Success<MasterpassPayResponse> -> {
                    notifySuccess(paymentResult.body)
                }

                is NetworkResult.ErrorResult.HttpError -> {
                    // Shows the server's message; showError substitutes the generic retry text if
                    // this is null.
                    showError(paymentResult.body.msg)
                }

                is NetworkResult.ErrorResult.NetworkError -> {
                    // Passing null makes showError use the generic retry string.
                    showError(null)
                }

                is NetworkResult.ErrorResult.UnknownError -> {
                    showError(null)
                }
            }
        }
    }

    private fun notifySuccess(payResponse: MasterpassPayResponse) {
        onPaymentSuccessListener.openPaymentSuccess(
            masterpassPaymentSuccessFragmentDataConverter.createMasterpassPayRequest(
                masterpassPayResponse = payResponse
            )
        )
    }

    /**
     * requireContext throws IllegalStateException if the fragment is no longer attached when an
     * error arrives.
     */
    private fun showError(errorMessage: String?) {
        payActionError.setValue(
            errorMessage ?: paymentFragment.requireContext().getString(R.string.errorTryAgain)
        )
    }
}
