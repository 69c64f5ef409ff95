/*
 * Submits a refund for a sale through OrderApi, as the request step of BaseApiRequest. The sale
 * code goes into the saleCode argument, while reason, description and type are copied into an
 * OrderRefundRequest body. A null request throws IllegalArgumentException from require.
 */
package app.factory.dependent

import api.OrderApi
import app.network.injection.BaseApiRequest
import app.order.refund.OrderRefundRequest
import app.order.refund.OrderRefundUseCaseRequest
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import io.reactivex.Observable

class SubmitOrderRefundUseCase (private val orderApi: OrderApi) : BaseApiRequest<OrderRefundUseCaseRequest,ClsResponseBaseWithResult>() {
    override fun createRequest(request: OrderRefundUseCaseRequest?): Observable<ClsResponseBaseWithResult> {
        require(request != null)
        val refundRequest = OrderRefundRequest(reason = request.reason, description = request.description, type = request.type)
        return orderApi.saveRefund(saleCode = request.saleCode, body = refundRequest)
    }
}
