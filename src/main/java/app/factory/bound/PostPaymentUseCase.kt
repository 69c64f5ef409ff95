/*
 * Wraps the payment API's post-payment call as a typed request for the shared request base.
 */
package app.factory.bound

import api.PaymentApi
import app.network.injection.BaseApiRequest
import com.v2.payment.success.data.PostPaymentDataResponse
import app.payment.success.PaymentSuccessRequest

class PostPaymentUseCase(private val paymentApi: PaymentApi) : BaseApiRequest<PaymentSuccessRequest, PostPaymentDataResponse>() {

    /**
     * A null request throws IllegalArgumentException before any API call is built.
     */
    override fun createRequest(request: PaymentSuccessRequest?) = paymentApi.postPaymentDataV2(requireNotNull(request))
}
