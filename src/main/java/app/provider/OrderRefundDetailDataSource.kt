/*
 * Adapts the order API's refund-detail call to the base request type, passing the request's sale
 * code and product id.
 */
package app.provider

import api.OrderApi
import app.network.injection.BaseApiRequest
import com.v2.order.refund.detail.model.OrderRefundDetailResponse
import io.reactivex.Observable
import refunddetail.OrderRefundDetailRequest

class OrderRefundDetailDataSource(
    private val orderApi: OrderApi,
) : BaseApiRequest<OrderRefundDetailRequest, OrderRefundDetailResponse>() {

    override fun createRequest(requestParam: OrderRefundDetailRequest?): Observable<OrderRefundDetailResponse> {
        // A null request throws IllegalArgumentException before any call is made.
        require(requestParam != null)
        return orderApi.getRefundDetail(requestParam.saleCode, requestParam.productId)
    }
}
