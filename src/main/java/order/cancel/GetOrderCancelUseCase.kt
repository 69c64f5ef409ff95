/*
 * Fetches cancel details for one product of a sale from the order API, as the request step of
 * BaseApiRequest.
 */
package order.cancel

import api.OrderApi
import app.network.injection.BaseApiRequest
import app.ordercancel.GetOrderCancelRequest
import com.v2.order.cancel.model.GetOrderCancelResponse
import io.reactivex.Observable

/**
*
* Orders Cancel use case.
*/
class GetOrderCancelUseCase(private val orderApi: OrderApi) : BaseApiRequest<GetOrderCancelRequest, GetOrderCancelResponse>() {

    override fun createRequest(request: GetOrderCancelRequest?): Observable<GetOrderCancelResponse> {
        // A null request throws IllegalArgumentException before any API call is made.
        requireNotNull(request)
        return orderApi.getProductCancel(request.saleCode, request.productId, request.type)
    }
}
