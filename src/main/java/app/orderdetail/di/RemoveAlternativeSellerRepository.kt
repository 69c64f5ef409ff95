/*
 * Thin wrapper over BasketApi that hands the remove request straight to removeSoldOutRecommended
 * and returns its Observable unchanged, with no mapping or error handling.
 */
package app.orderdetail.di

import basket3.BasketApi
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import io.reactivex.Observable

class RemoveAlternativeSellerRepository(private val api: BasketApi) {

    fun removeAlternativeSeller(requestAlternativeSeller: BasketAlternativeSellerProductRemoveRequest): Observable<ClsResponseBaseWithResult> =
        api.removeSoldOutRecommended(requestAlternativeSeller)
}
