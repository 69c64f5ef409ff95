/*
 * Starts payment from pre-payment data that the controller has already loaded.
 */
package app.payment.prepayment

import app.ResultState
import app.payment.dto.GetPrePaymentDataRequest
import com.elrino.view.GGMainActivity
import com.obvevex.connection.responseclasses.initpayment.InitPaymentResponse
import com.v2.payment.submit.model.GetPrePaymentDataResponse
import datasource.UseCaseController
import payment.PaymentService

class PaymentInitializer(
    private val mainActivity: GGMainActivity,
    private val paymentService: PaymentService,
    private val prePaymentResource: UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>,
    private val paymentUserHelper: PaymentFeatureGate,
) {
    /**
     * Does nothing unless the controller's current result is a Success with non-null data; nothing
     * here triggers a load.
     */
    fun initPayment() {
        (prePaymentResource.result.value as? ResultState.Success<GetPrePaymentDataResponse>)?.data?.let { data ->
            val initPaymentResponse =
                InitPaymentResponse(data.userInfo, data.paymentRestriction, data.orderInfo)
            // The response is stored before startPayment, so payment starts with this order's data
            // in the service.
            paymentService.storeInitPaymentResponse(initPaymentResponse)
            paymentService.startPayment(mainActivity, paymentUserHelper.isAvailable())
        }
    }
}
