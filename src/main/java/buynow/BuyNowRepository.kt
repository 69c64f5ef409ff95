package buynow

import app.api.RetryPolicy
import basket3.BasketApi
import com.obvevex.connection.responseclasses.ClsSelectItemsForPaymentResponse
import com.v2.model.basket.ShoppingBasketAddRequest
import mz.m_2

class BuyNowRepository(
    private val ggBasketApi: BasketApi
) : RetryPolicy {

    /**
     * Forwards the request to the basket API unchanged.
     */
    fun addItems( request: ShoppingBasketAddRequest): m_2<ClsSelectItemsForPaymentResponse>{
        return ggBasketApi.buyNow(request)
    }

}
