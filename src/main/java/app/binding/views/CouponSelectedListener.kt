/*
 * Callback that receives the discount coupon picked in a spinner.
 */
package app.binding.views

import com.obvevex.connection.responseclasses.ClsDiscountCoupon

interface CouponSelectedListener {
    fun onCouponSelected(coupon: ClsDiscountCoupon)
}
