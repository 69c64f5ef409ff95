/*
 * Gson-mapped discount data in five private fields, of which only the coupon list has a getter.
 */
package app.payment.dto

import com.obvevex.connection.responseclasses.ClsDiscountCoupon
import com.google.gson.annotations.SerializedName

data class DiscountInfo(

    @SerializedName("bestDealPromotionId")
    private var bestDealPromotionId: Int,
    @SerializedName("count")
    private var count: Int,
    @SerializedName("coupons")
    private var coupons: List<ClsDiscountCoupon>,
    @SerializedName("tcRequired")
    private var tcRequired: Boolean,
    @SerializedName("definedCouponMessage")
    private var definedCouponMessage: String?,
    ) {
    /**
     * Returns the list held in the field, so callers get whatever Gson filled in.
     */
    fun getCoupons(): List<ClsDiscountCoupon> = coupons

}
