package app.factory.dependent

import api.OrderApi
import app.network.injection.BaseApiRequest
import app.order.refund.OrderRefundRequest
import app.order.refund.OrderRefundUseCaseRequest
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import reactive.Observable2

class SubmitOrderRefundUseCase (private val orderApi: OrderApi) : BaseApiRequest<OrderRefundUseCaseRequest,ClsResponseBaseWithResult>() {
    override fun execute(request: OrderRefundUseCaseRequest?): Observable2<ClsResponseBaseWithResult> {
        require(request != null)
        // The use-case description is sent as the order status, and its type as the procedure
        // type.
        val refundRequest = OrderRefundRequest(refundReason = request.reason, orderStatus = request.description, procedureType = request.type)
        return orderApi.saveRefund(saleCode = request.saleCode, refundRequest = refundRequest)
    }
}
