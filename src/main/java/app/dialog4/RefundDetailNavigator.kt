/*
 * Replaces the current screen with the refund detail screen: a null payload is ignored, otherwise
 * the top entry is popped before the detail fragment is shown in the tab.
 */
package app.dialog4

import app.NavigationManager
import com.v2.order.refund.detail.OrderRefundDetailFragment
import com.v2.order.refund.detail.OrderRefundDetailFragmentData

class RefundDetailNavigator(ggFragmentManager: NavigationManager) {

    private val fragmentManager = ggFragmentManager

    fun showRefundDetail(data: OrderRefundDetailFragmentData?) {
        if (data == null)
            return
        fragmentManager.pop()
        val fragment = OrderRefundDetailFragment.create(data)
        fragmentManager.showFragmentInTab(fragment)
    }
}
