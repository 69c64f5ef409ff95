package com.v2.ui.profile.addcoupon.data

import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import v8.c_2

/**
 * Coupon reply: the base response fields plus an integer promotionId.
 */
data class CouponResponse(
  @c_2("promotionId") val promotionId: Int,
) : ClsResponseBaseWithResult()
