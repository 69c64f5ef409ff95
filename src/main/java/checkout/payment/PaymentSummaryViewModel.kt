/*
 * Derives two payment summary display values from the pre-payment and order-info results: the
 * basket item count and the formatted paid amount.
 */
package checkout.payment

import app.PriceFormatter
import app.ResultState
import app.payment.dto.GetPrePaymentDataRequest
import app.payment.dto.OrderInfoRequest
import com.v2.payment.submit.model.GetPrePaymentDataResponse
import com.v2.payment.submit.model.OrderInfoResponse
import datasource.ContentTrigger
import datasource.UseCaseController
import extensions.mapWithDefault

class PaymentSummaryViewModel(
    prePaymentResource: UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>,
    orderInfoResource: UseCaseController<OrderInfoRequest, OrderInfoResponse>,
    private val priceFormatter: PriceFormatter
) {

    val itemCount = prePaymentResource
        .result
        .mapWithDefault {
            // Only a Success result yields a count. A loading or failed result, or any missing
            // link in the chain, gives null.
            when (it) {
                is ResultState.Success -> it.data?.basketProductInfo?.basketItems?.size
                else -> null
            }
        }

    val paidAmountText =
        orderInfoResource.result
            .mapWithDefault {
                // The paid amount is converted to a Double before formatting. It stays null unless
                // the order-info result is a Success that carries an amount.
                when(it) {
                    is ResultState.Success ->  it.data?.orderInfo?.paidAmount?.let { priceFormatter.formatPrice(it.toDouble()) }
                    else -> null
                }
            }

    val paymentHelper: ContentTrigger = ContentTrigger()
    
    fun releasePaymentHelper() {
        paymentHelper.trigger()
    }
}
