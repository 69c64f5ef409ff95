/*
 * Forwards payment requests to PaymentApi and reshapes their arguments. For pre-payment data, it
 * builds a parameter map from the request and spreads the return fields into a vararg.
 */
package app.payment.prepayment

import api.PaymentApi
import app.api.RetryPolicy
import app.payment.dto.GetPrePaymentDataRequest
import app.payment.dto.OrderInfoRequest
import com.obvevex.rentalin.shopping.models.request.payment.PaymentItemsRequest

class PaymentRepository(
    private val paymentApi: PaymentApi
) : RetryPolicy {
    /**
     * Keys for the pre-payment query map.
     */
    private companion object {
        private const val PROMOTION_ID = "promotionId"
        private const val PAYMENT_TYPE = "paymentType"
        private const val BUYER_ADDRESS_ID = "buyerAddressId"
    }

    fun getOrderInfo(orderInfoRequest: OrderInfoRequest) =
        paymentApi.getOrderInfo(orderInfoRequest)

    fun getPaymentItems(paymentItemsRequest: PaymentItemsRequest) =
        paymentApi.getPaymentItems(paymentItemsRequest.orderCode)

    fun getPrePaymentData(getPrePaymentDataRequest: GetPrePaymentDataRequest) =
        paymentApi.getPrePaymentData(
            getPrePaymentDataRequest.getOrderCode(),
            HashMap<String, Any>().apply {
                // Promotion id is left out of the map when it is null or empty; payment type and
                // buyer address id are always put.
                getPrePaymentDataRequest.getPromotionId()?.takeIf { it.isNotEmpty() }?.let {
                    put(PROMOTION_ID, it)
                }
                put(PAYMENT_TYPE, getPrePaymentDataRequest.getPaymentType())
                put(BUYER_ADDRESS_ID, getPrePaymentDataRequest.getBuyerAddressId())
            },
            *getPrePaymentDataRequest.getReturnFields()
        )
}
