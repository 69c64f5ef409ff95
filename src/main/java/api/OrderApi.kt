/*
 * Declares Retrofit calls for the cancel, refund and return-shipping steps of a sale, plus
 * approving a sale. Every call names the sale by saleCode in the path, and the per-product lookups
 * add productId. The three save calls POST a request model, and all calls return RxJava
 * Observables.
 */
package api

import app.order.refund.OrderRefundRequest
import app.ordercancel.OrderCancelRequest
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.v2.order.cancel.CancelType
import com.v2.order.cancel.model.GetOrderCancelResponse
import com.v2.order.cancel.model.OrderCancelResponse
import com.v2.order.refund.detail.model.OrderRefundDetailResponse
import com.v2.order.refund.main.model.GetOrderRefundResponse
import com.v2.order.refund.shippinginfo.model.SaleCargoReturnInfoResponse
import com.v2.order.refund.shippinginfo.model.SaleSaveRefundCargoResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Observable
import refund.cargo.SaleSaveRefundCargoRequest

interface OrderApi {

    /**
     * The type argument is turned into the type query value by Retrofit's string conversion.
     */
    @GET("service/sale/v2/{saleCode}/{productId}/cancel")
    fun getProductCancel(
        @Path("saleCode") saleCode: String,
        @Path("productId") productId: String,
        @Query("type") type: CancelType
    ): Observable<GetOrderCancelResponse>

    /**
     * Unlike the lookup above, the cancel URL has no productId; only saleCode and the body say
     * what is cancelled.
     */
    @POST("service/sale/v2/{saleCode}/cancel")
    fun cancelSale(
        @Path("saleCode") saleCode: String,
        @Body body: OrderCancelRequest
    ): Observable<OrderCancelResponse>

    @GET("service/sale/v2/{saleCode}/{productId}/refund")
    fun getRefund(
        @Path("saleCode") saleCode: String,
        @Path("productId") productId: String
    ): Observable<GetOrderRefundResponse>

    @POST("service/sale/v2/{saleCode}/refund/save")
    fun saveRefund(
        @Path("saleCode") saleCode: String,
        @Body body: OrderRefundRequest
    ): Observable<ClsResponseBaseWithResult>

    /**
     * approveSale is a GET without the v2 segment that the other paths here carry.
     */
    @GET("service/sale/{saleCode}/approve")
    fun approveSale(
        @Path("saleCode") saleCode: String
    ): Observable<ClsResponseBaseWithResult>

    @GET("service/sale/v2/{saleCode}/{productId}/refund/detail")
    fun getRefundDetail(
        @Path("saleCode") saleCode: String,
        @Path("productId") productId: String
    ): Observable<OrderRefundDetailResponse>

    @GET("service/sale/v2/{saleCode}/return/cargo-info")
    fun getCargoReturnInfo(
        @Path("saleCode") saleCode: String
    ): Observable<SaleCargoReturnInfoResponse>

    /**
     * This pairs with getCargoReturnInfo above: the same saleCode base, with return/save-cargo in
     * place of return/cargo-info.
     */
    @POST("service/sale/v2/{saleCode}/return/save-cargo")
    fun saveCargoReturn(
        @Path("saleCode") saleCode: String,
        @Body body: SaleSaveRefundCargoRequest
    ): Observable<SaleSaveRefundCargoResponse>
}
