/*
 * Adapts PaymentRepository.getOrderInfo to the BaseApiRequest shape, so an order-info request can
 * run as a use case.
 */
package app.payment.di2

import com.v2.payment.submit.model.OrderInfoResponse
import app.network.injection.BaseApiRequest
import app.payment.prepayment.PaymentRepository
import io.reactivex.Observable
import app.payment.dto.OrderInfoRequest

class OrderInfoUseCase(
    private val paymentRepository: PaymentRepository
) : BaseApiRequest<OrderInfoRequest, OrderInfoResponse>() {
    override fun createRequest(request: OrderInfoRequest?): Observable<OrderInfoResponse> {
        // A null request throws NullPointerException here.
        return paymentRepository.getOrderInfo(request!!)
    }
}
