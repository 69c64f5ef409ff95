/*
 * Fetches the refund details for one product of a sale through OrderApi, as the request step of
 * BaseApiRequest. A null request fails require with IllegalArgumentException before any API call
 * is made.
 */
package app.factory.dependent

import api.OrderApi
import app.network.injection.BaseApiRequest
import app.order.refund.GetOrderRefundRequest
import com.v2.order.refund.main.model.GetOrderRefundResponse
import io.reactivex.Observable

class GetOrderRefundUseCase (private val orderApi: OrderApi) : BaseApiRequest<GetOrderRefundRequest,GetOrderRefundResponse>() {
    override fun createRequest(request: GetOrderRefundRequest?): Observable<GetOrderRefundResponse> {
        require(request != null)
        return orderApi.getRefund(saleCode = request.getSaleCode(), productId = request.getProductId())
    }
}
