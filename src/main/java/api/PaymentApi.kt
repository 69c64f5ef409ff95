/*
 * Declares Retrofit calls around checkout payment: order items, pre-payment data, order info,
 * billing info, debit-card checks and posting payment results. Each returns an RxJava Observable.
 * Two post-payment endpoints sit side by side, and the v2 one takes PaymentSuccessRequest and
 * returns a PostPaymentDataResponse from another package.
 */
package api

import com.obvevex.connection.responseclasses.BaseResponse
import com.obvevex.connection.responseclasses.ClsGetPaymentItemsResponse
import com.v2.model.PostPaymentDataRequest
import com.v2.model.PostPaymentDataResponse
import com.v2.payment.submit.model.GetPrePaymentDataResponse
import com.v2.payment.submit.model.OrderInfoResponse
import com.v2.payment.submit.model.PrePaymentSection
import com.v2.ui.profile.savedcards.data.add.CheckDebitCardResponse
import com.v2.ui.profile.userinfo.billinginfo.model.BillingInfoResponse
import app.billing2.UpdateBillingInfoRequest
import app.payment.dto.OrderInfoRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import io.reactivex.Observable
import app.payment.success.PaymentSuccessRequest
import java.util.HashMap

interface PaymentApi {

    @GET("service/payment/{orderCode}/getItems")
    fun getPaymentItems(
        @Path("orderCode") orderCode: Int
    ): Observable<ClsGetPaymentItemsResponse>

    @GET("service/payment/billingInfo")
    fun getBillingInfo(): Observable<BillingInfoResponse>

    @POST("service/payment/billingInfo")
    fun saveBillingInfo(
        @Body body: UpdateBillingInfoRequest
    ): Observable<BaseResponse>

    @POST("service/payment/post-payment-data")
    fun postPaymentData(
        @Body body: PostPaymentDataRequest
    ): Observable<PostPaymentDataResponse>

    /**
     * The response type is fully qualified because the import above already binds the name
     * PostPaymentDataResponse to the com.v2.model class.
     */
    @POST("service/payment/v2/post-payment-data")
    fun postPaymentDataV2(
        @Body body: PaymentSuccessRequest
    ): Observable<com.v2.payment.success.data.PostPaymentDataResponse>

    @POST("service/payment/order/info")
    fun getOrderInfo(
        @Body body: OrderInfoRequest
    ): Observable<OrderInfoResponse>

    /**
     * Query parameters come from two sources: every entry of params, and one returnFields
     * parameter for each non-null vararg element. For example, params {a=1} with two sections
     * gives a=1&returnFields=first&returnFields=second. Retrofit fails the call if orderCode or
     * params is null.
     */
    @GET("service/payment/{orderCode}/pre-payment-data")
    fun getPrePaymentData(
        @Path("orderCode") orderCode: Int?,
        @QueryMap params: HashMap<String, Any>?,
        @Query("returnFields") vararg returnFields: PrePaymentSection?
    ): Observable<GetPrePaymentDataResponse>

    /**
     * The card BIN is placed in the URL path, so it is sent as part of the address rather than in
     * a body.
     */
    @GET("service/payment/isDebitCard/{ccBinNumber}")
    fun checkDebitCard(
        @Path("ccBinNumber") ccBinNumber: String
    ): Observable<CheckDebitCardResponse>
}
