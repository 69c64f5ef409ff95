/*
 * Submits a PaymentRequest through the payment service and turns each reply into a PaymentResponse
 * for the composer. Successful replies pass through unchanged. A failed reply is swapped for an
 * all-empty response that keeps only err and msg. A thrown error becomes an empty response with
 * err -1 and a localized unexpected-error message. Every path then goes through
 * PaymentResponseComposer.composeResponse together with the original PaymentParams.
 */
package app.checkout.di2

import app.ContextResources
import app.network.injection.BaseApiRequest
import app.payment.inject2.PaymentInformationArea
import com.elrino.R
import com.v2.payment.v2.data.PaymentResponse
import io.reactivex.Observable

class PaymentUseCase(private val api: app.payment.inject2.PaymentService,
                     private val paymentUseCaseResponseMapper: PaymentResponseComposer,
                     private val resourceHelper: ContextResources)
    : BaseApiRequest<PaymentParams, PaymentResponse>() {

    /**
     * A reply counts as successful when err is 0, or when installmentInfo is present even though
     * err is nonzero.
     */
    private fun isSuccessResponse(response: PaymentResponse): Boolean {
        return response.err == 0 || response.installmentInfo != null
    }

    /**
     * Each area is marked false with a null value; the unchecked cast lets one helper fill areas
     * of any type.
     */
    private fun <T> createEmptyResult(): PaymentInformationArea<T> {
        return PaymentInformationArea(false, null as T)
    }

    /**
     * Fills all fifteen PaymentResponse areas with empty results; callers then set err and msg.
     */
    private fun createEmptyResponse(): PaymentResponse {
        return PaymentResponse(
                createEmptyResult(),
                createEmptyResult(),
                createEmptyResult(),
                createEmptyResult(),
                createEmptyResult(),
                createEmptyResult(),
                createEmptyResult(),
                createEmptyResult(),
                createEmptyResult(),
                createEmptyResult(),
                createEmptyResult(),
                createEmptyResult(),
                createEmptyResult(),
                createEmptyResult(),
                createEmptyResult()
        )

    }

    // A failed response is replaced by an empty one that only carries the error code and message
    private fun wrapResponse(response: PaymentResponse): Observable<PaymentResponse> {
        return if (isSuccessResponse(response))
            Observable.just(response)
        else{
            val emptyResponse = createEmptyResponse()
            emptyResponse.err = response.err
            emptyResponse.msg = response.msg
            Observable.just(emptyResponse)
        }
    }

    /**
     * A null params object fails require with IllegalArgumentException. onErrorResumeNext sits
     * after flatMap, so a failed submission still emits one response. map comes last, so
     * composeResponse handles success, failure and error responses alike. Errors thrown inside
     * composeResponse are not caught here.
     */
    override fun createRequest(request: PaymentParams?): Observable<PaymentResponse> {
        require(request != null)
        return api.submitPayment(request.paymentRequest)
                .flatMap { response -> wrapResponse(response) }
                .onErrorResumeNext { _: Throwable -> createErrorResponse() }
                .map { paymentUseCaseResponseMapper.composeResponse(it, request) }
    }

    /**
     * Also callable outside createRequest; err -1 marks a thrown error rather than a code taken
     * from a reply.
     */
    fun createErrorResponse(): Observable<PaymentResponse> {
        val paymentResponse = createEmptyResponse()
        paymentResponse.err = -1
        paymentResponse.msg = resourceHelper.getString(R.string.errorUnexpected)

        return Observable.just(paymentResponse)
    }

}
