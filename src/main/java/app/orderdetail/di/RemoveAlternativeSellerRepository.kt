package app.orderdetail.di

import basket3.BasketApi
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import mz.m_2

class RemoveAlternativeSellerRepository(private val api: BasketApi) {

    /**
     * Passes the request straight to removeSoldOutRecommended, with no mapping or error check
     * here.
     */
    fun removeAlternativeSeller(requestAlternativeSeller: BasketAlternativeSellerProductRemoveRequest): m_2<ClsResponseBaseWithResult> =
        api.removeSoldOutRecommended(requestAlternativeSeller)
}
