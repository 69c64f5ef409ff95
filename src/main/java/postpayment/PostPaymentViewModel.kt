/*
 * Requests post-payment order data and publishes the outcome as a PaymentState. A success carries
 * the response, while a failure posts Empty. Only this class can set paymentState.
 */
package postpayment

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.v2.model.PostPaymentDataRequest
import com.v2.model.PostPaymentDataResponse
import java.math.BigDecimal

class PostPaymentViewModel(
    private val postPaymentUseCase: PostPaymentUseCase
) : BaseViewModel() {

    sealed class PaymentState {
        /**
         * Also the value after a failed request, so observers cannot tell a failure apart from
         * having no data.
         */
        object Empty : PaymentState()
        data class PostPaymentDataSuccess(val response: PostPaymentDataResponse) : PaymentState()
    }

    var paymentState = MutableLiveData<PaymentState>()
        private set

    private fun onServiceError() {
        paymentState.value = PaymentState.Empty
    }

    private fun onServiceSuccess(response: PostPaymentDataResponse) {
        paymentState.value = PaymentState.PostPaymentDataSuccess(response)
    }

    /**
     * Only the ORDER_SUMMARY fields are requested. A null txAmount is sent unchanged as the card
     * point amount.
     */
    fun requestPayment(requestId: Int, txAmount: BigDecimal?, saleCodes: List<String>) {
        postPaymentUseCase.execute(
            onFail = { onServiceError() },
            onSuccess = ::onServiceSuccess,
            request = PostPaymentDataRequest(
                orderCode = requestId,
                saleCodes = saleCodes,
                cardPointAmount = txAmount,
                returnFields = listOf("ORDER_SUMMARY"),
            )
        )
    }
}
