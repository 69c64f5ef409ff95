/*
 * Opens the cargo refund success screen after a save. It takes the sale id and code from the
 * current fragment's data and the title and description from the response.
 */
package order.refund.shippinginfo

import com.v2.order.refund.cargo.success.OrderRefundCargoSuccessFragment
import com.v2.order.refund.cargo.success.OrderRefundCargoSuccessFragmentData
import com.v2.order.refund.shippinginfo.OrderRefundShippingInfoFragment
import com.v2.order.refund.shippinginfo.model.SaleSaveRefundCargoResponse

class OrderRefundSuccessNavigator constructor(private val fragment: OrderRefundShippingInfoFragment) {

    fun showSuccess(saleSuccessResponse: SaleSaveRefundCargoResponse?) {
        // A null response opens nothing.
        val safeSuccessResponse = saleSuccessResponse ?: return
        val shippingInfoFragmentData = fragment.orderRefundShippingInfoFragmentData
        // A missing title or description becomes an empty string, so the success data never holds
        // null text.
        fragment.ggFragmentManager.showFragment(
            OrderRefundCargoSuccessFragment.newInstance(
                OrderRefundCargoSuccessFragmentData(
                    saleId = shippingInfoFragmentData.saleId,
                    saleCode = shippingInfoFragmentData.saleCode,
                    title = safeSuccessResponse.title.orEmpty(),
                    description = safeSuccessResponse.description.orEmpty()
                )
            )
        )
    }
}
