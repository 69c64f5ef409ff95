/*
 * Returns the data stored on an OrderRefundCargoSuccessFragment, reading it from the fragment each
 * time it is called.
 */
package order.refund.navigation

import com.v2.order.refund.cargo.success.OrderRefundCargoSuccessFragment
import com.v2.order.refund.cargo.success.OrderRefundCargoSuccessFragmentData

class RefundCargoFragmentDataProvider {
    fun getFragmentData(fragment: OrderRefundCargoSuccessFragment): OrderRefundCargoSuccessFragmentData? {
        return fragment.fragmentData
    }
}
