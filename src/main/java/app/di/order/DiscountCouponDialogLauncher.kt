/*
 * Builds the discount coupon dialog through its factory. It passes the main activity and the
 * listener that receives the applied promotion id.
 */
package app.di.order

import com.elrino.view.GGMainActivity
import com.obvevex.rentalin.shopping.payment.DefineDiscountCouponDialogFragment

class DiscountCouponDialogLauncher(
    private val discountCouponDefinedListener: DefineDiscountCouponDialogFragment.DiscountCouponListener,
    private val mainActivity: GGMainActivity
) {
    fun show() {
        DefineDiscountCouponDialogFragment.newInstance(0, discountCouponDefinedListener, mainActivity)
    }
}
