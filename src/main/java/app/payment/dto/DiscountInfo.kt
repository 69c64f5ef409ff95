package app.payment.dto

import com.obvevex.connection.responseclasses.ClsDiscountCoupon
import v8.c_2

/**
 * count is held apart from coupons; nothing here keeps it equal to coupons.size.
 */
data class DiscountInfo(

    @c_2("bestDealPromotionId")
    private var bestDealPromotionId: Int,
    @c_2("count")
    private var count: Int,
    @c_2("coupons")
    private var coupons: List<ClsDiscountCoupon>,
    @c_2("tcRequired")
    private var tcRequired: Boolean,
    @c_2("definedCouponMessage")
    private var definedCouponMessage: String?,
    ) {
    fun getCoupons(): List<ClsDiscountCoupon> = coupons

}
