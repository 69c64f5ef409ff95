/*
 * Handles a coupon applied in the coupon dialog. It records the promotion id on the payment
 * service, then reloads order info asking only for the discount and order summary sections. The
 * shared OrderInfoRequest is changed in place, so later loads through it keep these return fields
 * unless something resets them.
 */
package app.di.order

import com.obvevex.rentalin.shopping.payment.DefineDiscountCouponDialogFragment
import com.v2.payment.submit.model.OrderInfoResponse
import com.v2.payment.submit.model.PaymentSection
import datasource.UseCaseController
import datasource.UseCaseRequest
import app.payment.dto.OrderInfoRequest
import payment.PaymentService

class DiscountCouponSubmitter(
    private val orderInfoResource: UseCaseController<OrderInfoRequest, OrderInfoResponse>,
    private val orderInfoRequest: OrderInfoRequest,
    private val paymentService: PaymentService
) : DefineDiscountCouponDialogFragment.DiscountCouponListener {
    override fun onCouponApplied(promotionId: Int?) {
        // A null promotionId is forwarded as is.
        paymentService.setNewDefinedPromotionId(promotionId)
        orderInfoRequest.setReturnFields(
            listOf(
                PaymentSection.DISCOUNT,
                PaymentSection.ORDER_SUMMARY
            )
        )
        orderInfoResource.load(UseCaseRequest(orderInfoRequest))
    }
}
