package basket3

import com.v2.payment.basket.data.BasketResponse
import mz.m_2

class BasketRepository(private val api: BasketApi) {
    /**
     * With no argument, this sends a BasketRequest with neither field set.
     */
    fun requestBasket(
        request: BasketRequest = BasketRequest(),
    ): m_2<BasketResponse> = api.getBasket(request)
}
