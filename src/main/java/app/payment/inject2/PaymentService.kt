/*
 * Declares the payment HTTP endpoints: submitting a payment, submitting a contract sale, a process
 * and finish pair of calls for the GalsaVo flow, and loading the items of an order. With the
 * RxJava call adapter, a request is sent only when the returned Observable is subscribed.
 */
package app.payment.inject2

import app.checkout.di2.PaymentRequest
import app.providers.billing.FinishPaymentWithGalsaVoRequest
import app.providers.billing.ResendSavedCardOtpRequest
import com.obvevex.connection.responseclasses.galsavo.FinishPaymentWithGalsaVoResponse
import com.obvevex.connection.responseclasses.galsavo.ProcessPaymentWithGalsaVoResponse
import com.v2.payment.v2.contract.detail.data.GetPaymentItemsResponse
import com.v2.payment.v2.contract.detail.data.PaymentContractSaleResponse
import com.v2.payment.v2.data.PaymentResponse
import io.reactivex.Observable
import payment.model.PaymentContractRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit interface. Paths are relative to the client's base URL, and every call returns an Observable
 * wrapper around the parsed body.
 */
interface PaymentService {

    @POST("service/payment/v2")
    fun submitPayment(@Body request: PaymentRequest): Observable<PaymentResponse>

    @POST("service/payment/contract")
    fun submitContractSale(@Body request: PaymentContractRequest): Observable<PaymentContractSaleResponse>

    @POST("service/payment/me/finish")
    fun finishGalsaVoPayment(@Body request: FinishPaymentWithGalsaVoRequest): Observable<FinishPaymentWithGalsaVoResponse>

    @POST("service/payment/me/process")
    fun processGalsaVoPayment(@Body request: ResendSavedCardOtpRequest): Observable<ProcessPaymentWithGalsaVoResponse>

    /**
     * Unlike the other calls this is a GET with no body, and orderCode is written into the path,
     * so order 123 requests service/payment/123/getItems.
     */
    @GET("service/payment/{orderCode}/getItems")
    fun getPaymentItems(@Path("orderCode") orderCode: Int): Observable<GetPaymentItemsResponse>

}
