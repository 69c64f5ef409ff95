/*
 * Passes product watch requests straight to BasketApi and returns its Observable unchanged.
 */
package quavovex

import basket3.BasketApi
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import io.reactivex.Observable

class BasketProductWatchRepository(
    private val api: BasketApi
) {

    fun watchProduct(request: BasketProductWatchRequest): Observable<ClsResponseBaseWithResult> {
        return api.watchProduct(request)
    }

}
