/*
 * Coupon result payload adding the promotion id to the base response fields.
 */
package com.v2.ui.profile.addcoupon.data

import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.google.gson.annotations.SerializedName

data class CouponResponse(
  @SerializedName("promotionId") val promotionId: Int,
) : ClsResponseBaseWithResult()
