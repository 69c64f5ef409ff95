/*
 * Declares the basket HTTP endpoints as a Retrofit interface; Retrofit builds the implementation,
 * and each method returns an RxJava Observable carrying the decoded response. The endpoints cover
 * loading the basket, adding items, buy-now, changing and removing quantities, watching products,
 * removing sold-out recommendations and placing an order.
 */
package basket3

import com.obvevex.connection.requestclasses.ClsSelectItemsForPaymentRequest
import com.obvevex.connection.responseclasses.BaseResponse
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.obvevex.connection.responseclasses.ClsSelectItemsForPaymentResponse
import com.v2.model.basket.AddItemsToBasketResponse
import com.v2.model.basket.ShoppingBasketAddRequest
import com.v2.payment.basket.cell.product.data.remove.BasketProductRemoveResponse
import com.v2.payment.basket.data.BasketResponse
import app.request.SelectItemsForPaymentRequest
import app.orderdetail.di.BasketAlternativeSellerProductRemoveRequest
import quavovex.BasketProductWatchRequest
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import io.reactivex.Observable

interface BasketApi {

    /**
     * selectItemsForPayment and orderItems post to the same path and return the same response
     * type, but take different request classes.
     */
    @POST("service/basket/order")
    fun selectItemsForPayment(
        @Body request: ClsSelectItemsForPaymentRequest,
    ): Observable<ClsSelectItemsForPaymentResponse>

    @POST("service/basket/order")
    fun orderItems(
        @Body request: SelectItemsForPaymentRequest,
    ): Observable<ClsSelectItemsForPaymentResponse>

    /**
     * Watching and unwatching use the same path and body type, told apart only by the HTTP method.
     */
    @POST("service/watch-product")
    fun watchProduct(
        @Body request: BasketProductWatchRequest,
    ): Observable<ClsResponseBaseWithResult>

    @HTTP(hasBody = true, method = "DELETE", path = "service/watch-product")
    fun unwatchProduct(
        @Body request: BasketProductWatchRequest,
    ): Observable<ClsResponseBaseWithResult>

    @HTTP(hasBody = true, method = "DELETE", path = "service/basket/v2/sold-out-recommended")
    fun removeSoldOutRecommended(
        @Body basketAlternativeSellerRemoveRequest: BasketAlternativeSellerProductRemoveRequest,
    ): Observable<ClsResponseBaseWithResult>

    @POST("service/basket")
    fun addItems(
        @Body request: ShoppingBasketAddRequest,
    ): Observable<AddItemsToBasketResponse>

    @POST("service/basket/buyNow")
    fun buyNow(
        @Body request: ShoppingBasketAddRequest,
    ): Observable<ClsSelectItemsForPaymentResponse>

    /**
     * The logged-out variant differs from changeAmount only by the trailing logout segment;
     * basketId and amount go as query parameters, not in a body.
     */
    @POST("service/basket/change/0/logout")
    fun changeAmountLoggedOut(
        @Query("basketId") basketId: Int,
        @Query("amount") amount: Int,
    ): Observable<BaseResponse>

    @POST("service/basket/change/0")
    fun changeAmount(
        @Query("basketId") basketId: Int,
        @Query("amount") amount: Int,
    ): Observable<BaseResponse>

    /**
     * Unlike the change calls, the remove calls use PUT and take basketId and amount as strings.
     */
    @PUT("service/basket/remove/0/logout")
    fun removeProductLoggedOut(
        @Query("basketId") basketId: String,
        @Query("amount") amount: String,
    ): Observable<BasketProductRemoveResponse>

    @PUT("service/basket/remove/0")
    fun removeProduct(
        @Query("basketId") basketId: String,
        @Query("amount") amount: String,
    ): Observable<BasketProductRemoveResponse>

    /**
     * Loading the basket is a POST so the optional promotion and gift selection can travel in the
     * body.
     */
    @POST("service/basket/v2")
    fun getBasket(
        @Body request: BasketRequest
    ): Observable<BasketResponse>
}
