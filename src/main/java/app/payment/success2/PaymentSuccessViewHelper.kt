/*
 * Wires the payment success screen's data: it turns the fragment's data into a request, creates
 * the use-case controller for that request, and derives error-message, loading and response
 * streams from the controller. The steps chain by type: fragment data goes to toRequest, the
 * request goes to createDataSource, and each stream getter takes the resulting controller.
 */
package app.payment.success2

import androidx.lifecycle.LiveData
import app.ResultState
import app.factory.bound.PostPaymentUseCase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.v2.payment.success.PaymentSuccessFragment
import com.v2.payment.success.PaymentSuccessFragmentData
import com.v2.payment.success.data.PostPaymentDataResponse
import datasource.ContentStream
import datasource.MutableContent
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import datasource.UseCaseRequest
import extensions.getData
import extensions.getErrors
import extensions.isLoading
import extensions.mapLiveData
import extensions.mergeSources
import app.payment.success.PaymentSuccessRequest

class PaymentSuccessViewHelper {
    /**
     * Emits the error's message, or null when the error carries none.
     */
    fun getErrorMessageLiveData(dataSource: UseCaseController<PaymentSuccessRequest, PostPaymentDataResponse>): MutableContent<String?> {
        return MutableContent<String?>().apply {
            addSource(
                source = dataSource.result.getErrors(), mapper = { it?.message }
            )
        }
    }

    /**
     * True while loading and also whenever the result is an Error, because the two streams are
     * combined with OR. A failed load therefore keeps this true.
     */
    fun getLoadingLiveData(dataSource: UseCaseController<PaymentSuccessRequest, PostPaymentDataResponse>): LiveData<Boolean> {
        val loading = dataSource.loadState.isLoading()
        val error = dataSource.result.mapLiveData { it is ResultState.Error }
        return mergeSources({ state1, state2 -> state1 || state2 }, listOf(loading, error))
    }

    fun getFragmentData(fragment: PaymentSuccessFragment): PaymentSuccessFragmentData = fragment.paymentSuccessFragmentData

    /**
     * Copies fields one-to-one, renaming cardNumber to creditCardNumber and
     * selectedInstallmentNumber to creditCardInstallmentNumber.
     */
    fun toRequest(paymentSuccessFragmentData: PaymentSuccessFragmentData): PaymentSuccessRequest {
        return paymentSuccessFragmentData.let { data ->
            PaymentSuccessRequest(
                orderCode = data.orderCode,
                saleCodes = data.saleCodes,
                cardPointAmount = data.cardPointAmount,
                creditCardNumber = data.cardNumber,
                paymentType = data.paymentType,
                creditCardInstallmentNumber = data.selectedInstallmentNumber,
                buyerAddressId = data.buyerAddressId,
            )
        }
    }

    /**
     * Sends a non-fatal report to Crashlytics, with the order code and payment type, when no sale
     * codes are present. It does not stop the request from being created.
     */
    private fun reportEmptySaleCodes(request: PaymentSuccessRequest) {
        if (request.saleCodes.isEmpty()) {
            val exception = IllegalStateException("Payment Success : Empty SaleCodeList " + "orderCode " + request.orderCode + " " + "paymentType " + request.paymentType + " ")
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    fun createDataSource(
        postPaymentSuccessUseCase: PostPaymentUseCase,
        request: PaymentSuccessRequest,
    ): UseCaseController<PaymentSuccessRequest, PostPaymentDataResponse> {
        reportEmptySaleCodes(request)
        return UseCaseControllerImpl.create(postPaymentSuccessUseCase, UseCaseRequest(request))
    }

    fun getPostPaymentLiveData(dataSource: UseCaseController<PaymentSuccessRequest, PostPaymentDataResponse>): LiveData<PostPaymentDataResponse?> {
        return dataSource.result.getData()
    }

    /**
     * Re-exposes the response LiveData unchanged as a ContentStream.
     */
    fun toResultSource(postPaymentDataResponse: LiveData<PostPaymentDataResponse?>): ContentStream<PostPaymentDataResponse?> {
        return MutableContent<PostPaymentDataResponse?>().apply {
            addSource(postPaymentDataResponse) { it }
        }
    }
}
