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
import i20.a_2
import i20.h_2
import i20.o_2
import i20.p_2
import i20.t_2
import mz.m_2

interface BasketApi {

    /**
     * selectItemsForPayment and orderItems post to the same path but take different request types.
     */
    @o_2("service/basket/order")
    fun selectItemsForPayment(
        @a_2 request: ClsSelectItemsForPaymentRequest,
    ): m_2<ClsSelectItemsForPaymentResponse>

    @o_2("service/basket/order")
    fun orderItems(
        @a_2 request: SelectItemsForPaymentRequest,
    ): m_2<ClsSelectItemsForPaymentResponse>

    @o_2("service/watch-product")
    fun watchProduct(
        @a_2 request: BasketProductWatchRequest,
    ): m_2<ClsResponseBaseWithResult>

    /**
     * This is declared with method DELETE and hasBody = true so that the request argument can go
     * with the DELETE.
     */
    @h_2(hasBody = true, method = "DELETE", path = "service/watch-product")
    fun unwatchProduct(
        @a_2 request: BasketProductWatchRequest,
    ): m_2<ClsResponseBaseWithResult>

    @h_2(hasBody = true, method = "DELETE", path = "service/basket/v2/sold-out-recommended")
    fun removeSoldOutRecommended(
        @a_2 basketAlternativeSellerRemoveRequest: BasketAlternativeSellerProductRemoveRequest,
    ): m_2<ClsResponseBaseWithResult>

    @o_2("service/basket")
    fun addItems(
        @a_2 request: ShoppingBasketAddRequest,
    ): m_2<AddItemsToBasketResponse>

    @o_2("service/basket/buyNow")
    fun buyNow(
        @a_2 request: ShoppingBasketAddRequest,
    ): m_2<ClsSelectItemsForPaymentResponse>

    /**
     * Logged-out callers need the /logout variant of each change and remove path.
     */
    @o_2("service/basket/change/0/logout")
    fun changeAmountLoggedOut(
        @t_2("basketId") basketId: Int,
        @t_2("amount") amount: Int,
    ): m_2<BaseResponse>

    @o_2("service/basket/change/0")
    fun changeAmount(
        @t_2("basketId") basketId: Int,
        @t_2("amount") amount: Int,
    ): m_2<BaseResponse>

    /**
     * The remove calls take basketId and amount as String, while the change calls take Int, so
     * callers must convert.
     */
    @p_2("service/basket/remove/0/logout")
    fun removeProductLoggedOut(
        @t_2("basketId") basketId: String,
        @t_2("amount") amount: String,
    ): m_2<BasketProductRemoveResponse>

    @p_2("service/basket/remove/0")
    fun removeProduct(
        @t_2("basketId") basketId: String,
        @t_2("amount") amount: String,
    ): m_2<BasketProductRemoveResponse>

    /**
     * BasketRepository and BasketRemoteSource both load the basket through this call.
     */
    @o_2("service/basket/v2")
    fun getBasket(
        @a_2 request: BasketRequest
    ): m_2<BasketResponse>
}
