/*
 * Gson-mapped list of Promotion coupons; the list itself may be null.
 */
package app.checkout.di2

import com.google.gson.annotations.SerializedName
import com.v2.payment.basket.model.Promotion

data class CouponInfo(
    @SerializedName("couponItems")
    val couponItems: List<Promotion>?
)
