/*
 * Wraps the sale approval call as an API request: createRequest takes the request data and hands
 * its sale code to orderApi.approveSale, returning that Observable.
 */
package app.factory.checkout

import api.OrderApi
import app.network.injection.BaseApiRequest
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import io.reactivex.Observable

class ConfirmOrderUseCase(
    private val orderApi: OrderApi
) : BaseApiRequest<ConfirmOrderUseCase.ConfirmOrderRequestData, ClsResponseBaseWithResult>() {

    data class ConfirmOrderRequestData(
        val saleCode: String,
    )

    override fun createRequest(request: ConfirmOrderRequestData?): Observable<ClsResponseBaseWithResult> {
        /**
         * requireNotNull throws IllegalArgumentException when no request data is given.
         */
        return orderApi.approveSale(requireNotNull(request).saleCode)
    }

}
