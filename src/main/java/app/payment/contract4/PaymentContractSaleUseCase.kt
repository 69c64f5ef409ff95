/*
 * Adapts the payment service's contract sale call to the BaseApiRequest contract, turning a
 * PaymentContractRequest into an Observable of the sale response.
 */
package app.payment.contract4

import app.network.injection.BaseApiRequest
import app.payment.inject2.PaymentService
import com.v2.payment.v2.contract.detail.data.PaymentContractSaleResponse
import io.reactivex.Observable
import payment.model.PaymentContractRequest

class PaymentContractSaleUseCase(private val paymentApi: PaymentService) :
    BaseApiRequest<PaymentContractRequest, PaymentContractSaleResponse>() {
    override fun createRequest(request: PaymentContractRequest?): Observable<PaymentContractSaleResponse> {
        // The non-null assertion throws NullPointerException if no request is given.
        return paymentApi.submitContractSale(request!!)
    }
}
