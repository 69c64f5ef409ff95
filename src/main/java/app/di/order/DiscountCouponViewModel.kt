/*
 * Keeps the coupon list and the chosen coupon in step with order info loads and the payment
 * service. Each successful OrderInfoResponse yields both the list and the coupon marked selected,
 * and that coupon is applied to the payment service as it passes through. A user choice is applied
 * at once, then order info is reloaded with the new promotion id, so the list and selection
 * refresh from the server.
 */
package app.di.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ResultState
import app.payment.dto.OrderInfoRequest
import app.payment.installment.InstallmentViewModel
import com.obvevex.connection.responseclasses.ClsDiscountCoupon
import com.v2.payment.submit.model.OrderInfoResponse
import datasource.UseCaseController
import datasource.UseCaseRequest
import extensions.mapLiveData
import payment.PaymentService

class DiscountCouponViewModel(
    private val orderInfoResource: UseCaseController<OrderInfoRequest, OrderInfoResponse>,
    private val orderInfoRequest: OrderInfoRequest,
    private val paymentService: PaymentService,
    private val orderInfoReturnFieldsProvider: ReturnFieldsProvider,
    private val bankPointRepository: InstallmentViewModel
) {

    /**
     * Null whenever the latest result is not a Success or has no discount info.
     */
    private val coupons = orderInfoResource.result.mapLiveData { result ->
        (result as? ResultState.Success)
            ?.data
            ?.discountInfo
            ?.getCoupons()
            ?.toList()
    }

    /**
     * The cast lets selectCoupon write the user's choice directly. It holds only if mapLiveData
     * returns a MutableLiveData.
     */
    private val selectedCoupon = orderInfoResource.result
        .mapLiveData { result ->
            (result as? ResultState.Success)?.data?.discountInfo?.getCoupons()
                ?.firstOrNull { it.selected }
                ?.also { applyCoupon(it) }
        } as MutableLiveData<ClsDiscountCoupon?>

    private fun applyCoupon(coupon: ClsDiscountCoupon) {
        // A promotionId of -1 clears the discount. Both the selected discount and the basket
        // promotion id become null.
        if (coupon.promotionId != -1) {
            paymentService.selectedDiscount = coupon
            paymentService.getPayPriceRequest3().basket.promotionId = coupon.promotionId
        } else {
            paymentService.selectedDiscount = null
            paymentService.getPayPriceRequest3().basket.promotionId = null
        }
    }

    fun selectCoupon(selectedCoupon: ClsDiscountCoupon) {
        // Choosing the coupon whose id is already in the request does nothing, so the same id is
        // never reloaded twice in a row.
        if (orderInfoRequest.getPromotionId() != selectedCoupon.promotionId) {
            this.selectedCoupon.setValue(selectedCoupon)
            applyCoupon(selectedCoupon)
            bankPointRepository.clearCardPoint()
            orderInfoRequest.setPromotionId(selectedCoupon.promotionId)
            orderInfoRequest.setReturnFields(orderInfoReturnFieldsProvider.get())
            // The response flows back through coupons and selectedCoupon, which re-applies
            // whichever coupon the server marks as selected.
            orderInfoResource.load(UseCaseRequest(orderInfoRequest))
        }
    }

    fun getCoupons(): LiveData<List<ClsDiscountCoupon>?> = coupons

    fun getSelectedCoupon(): LiveData<ClsDiscountCoupon?> = selectedCoupon
}
