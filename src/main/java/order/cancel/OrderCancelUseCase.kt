/*
 * Cancels a sale through the order API. It turns the use case request into a call carrying the
 * sale code, with the reason and type as the body.
 */
package order.cancel

import api.OrderApi
import app.network.injection.BaseApiRequest
import app.ordercancel.OrderCancelRequest
import app.ordercancel.OrderCancelUseCaseRequest
import com.v2.order.cancel.model.OrderCancelResponse
import io.reactivex.Observable

/**
*
* Orders Cancel use case.
*/
class OrderCancelUseCase(private val orderApi: OrderApi) : BaseApiRequest<OrderCancelUseCaseRequest, OrderCancelResponse>() {

    override fun createRequest(request: OrderCancelUseCaseRequest?): Observable<OrderCancelResponse> {
        // A null request fails with IllegalArgumentException, so no cancel call is sent.
        requireNotNull(request)
        return orderApi.cancelSale(request.saleCode, OrderCancelRequest(request.reason, request.type))
    }
}
