/*
 * Exposes order-summary values and discount coupons for the checkout summary. Three LiveData
 * fields come from the result of one order-info use case: summary lines, paid amount and used card
 * points. Each takes its value from a successful result, and any other result state maps to null.
 * Coupon reads and selection go straight to the injected coupon view model, which holds that
 * state.
 */
package app.payment.checkout

import androidx.lifecycle.LiveData
import app.ResultState
import app.di.order.DiscountCouponViewModel
import app.payment.dto.OrderInfoRequest
import com.obvevex.connection.responseclasses.ClsDiscountCoupon
import com.obvevex.connection.responseclasses.KeyValueType
import com.v2.payment.submit.model.OrderInfoResponse
import datasource.UseCaseController
import extensions.mapLiveData
import extensions.mapMutable
import java.math.BigDecimal

class PaymentSummaryViewModel(
        orderInfoResource: UseCaseController<OrderInfoRequest,  OrderInfoResponse>,
        private val couponRepository: DiscountCouponViewModel
) {
    /**
     * The fields are built once at construction, and the getters below return these same
     * instances.
     */
    private val orderSummaryDetails: LiveData<List<KeyValueType>?> =
            orderInfoResource.result.mapMutable(transform = OrderSummaryDetailsMapper)

    private val paidAmount: LiveData<BigDecimal?> =
            orderInfoResource.result.mapMutable(transform = PaidAmountMapper)

    /**
     * The cast returns null for a result that is not Success, so loading and error states give a
     * null card-point value.
     */
    private val usedCardPoint: LiveData<KeyValueType?> =
            orderInfoResource.result.mapLiveData { (it as? ResultState.Success<OrderInfoResponse>)?.data?.orderInfo?.usedCardPoint }

    /**
     * Selection is handed to couponRepository, and the new state is seen through its getCoupons
     * data.
     */
    fun selectCoupon(selectedCoupon: ClsDiscountCoupon) = couponRepository.selectCoupon(selectedCoupon)
    val coupons: LiveData<List<ClsDiscountCoupon>?>
        get() = couponRepository.getCoupons()

    fun getOrderSummaryDetails() = orderSummaryDetails
    fun getPaidAmount() = paidAmount
    fun getUsedCardPoint() = usedCardPoint

    private object OrderSummaryDetailsMapper : (ResultState<OrderInfoResponse>?) -> List<KeyValueType>? {
        /**
         * Returns the summary lines only for a Success result. A null result, another state, or a
         * missing orderInfo gives null.
         */
        override operator fun invoke(result: ResultState<OrderInfoResponse>?): List<KeyValueType>? {
            val success = result as? ResultState.Success<OrderInfoResponse>
            val orderSummaryDetails = success?.data?.orderInfo?.orderSummaryDetails
            return orderSummaryDetails
        }
    }

    private object PaidAmountMapper : (ResultState<OrderInfoResponse>?) -> BigDecimal? {
        /**
         * Works like the summary mapper but takes paidAmount, so a result that is not Success
         * gives a null amount.
         */
        override operator fun invoke(result: ResultState<OrderInfoResponse>?): BigDecimal? {
            val success = result as? ResultState.Success<OrderInfoResponse>
            val paidAmount = success?.data?.orderInfo?.paidAmount
            return paidAmount
        }
    }
}
