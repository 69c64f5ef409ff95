/*
 * Each request builds a new promotion-define bottom sheet and shows it, with no tag, in the
 * payment fragment's child fragment manager.
 */
package payment.promotion

import com.v2.payment.v2.PaymentFragment
import com.v2.payment.v2.promotion.define.bottomsheet.PaymentPromotionDefineBottomSheetFragment

class PromotionDefineNavigator(private val paymentFragment: PaymentFragment) {

    fun showPromotionDefineSheet() {
        PaymentPromotionDefineBottomSheetFragment
            .newInstance()
            .show(paymentFragment.childFragmentManager, null)
    }
}
