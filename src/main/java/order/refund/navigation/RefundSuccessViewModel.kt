/*
 * Holds the refund-success screen's texts and two triggers. orderId comes from the data's title
 * and saleCode from its description.
 */
package order.refund.navigation

import app.base.BaseViewModel
import com.v2.order.refund.cargo.success.OrderRefundCargoSuccessFragmentData
import datasource.ContentTrigger

class RefundSuccessViewModel(fragmentData: OrderRefundCargoSuccessFragmentData) :
    BaseViewModel() {
    val orderId: String? = fragmentData.title
    val saleCode: String? = fragmentData.description

    val refundData = ContentTrigger()
    val cancelData = ContentTrigger()

    /**
     * Each clear method only fires its trigger.
     */
    fun clearCancelData() {
        cancelData.trigger()
    }

    fun clearRefundData() {
        refundData.trigger()
    }
}
