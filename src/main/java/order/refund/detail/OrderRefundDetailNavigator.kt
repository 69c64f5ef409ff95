/*
 * Routes user actions on the refund detail screen. handleAction sends each RefundAction to the
 * refund form, the shipping-info screen, a confirm bottom sheet, or back to bought items, while
 * null or any other value does nothing. Every destination is built from the hosting fragment's
 * data, read through a getter on each use. The class also serves as the SynoZa screen's
 * SellerRateCallback, so a confirm there returns to the bought-and-won list.
 */
package order.refund.detail

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.elrino.view.profile.boughtandwon.BoughtAndWonFragment
import com.v2.order.refund.confirm.data.ConfirmOrderFragmentData
import com.v2.order.refund.confirm.view.ConfirmOrderBottomSheetFragment
import com.v2.order.refund.detail.OrderRefundDetailFragment
import com.v2.order.refund.detail.OrderRefundDetailFragmentData
import com.v2.order.refund.detail.model.RefundAction
import com.v2.order.refund.main.OrderRefundFragment
import com.v2.order.refund.main.OrderRefundFragmentData
import com.v2.order.refund.shippinginfo.OrderRefundShippingInfoFragment
import com.v2.order.refund.shippinginfo.model.OrderRefundShippingInfoFragmentData
import com.v2.synoza.view.SynoZaFragment
import app.sellerio.SellerRateCallback

class OrderRefundDetailNavigator(
    private val fragment: OrderRefundDetailFragment
) : SellerRateCallback {

    /**
     * Reads fragment.fragmentData on each access, so each navigation uses the fragment's current
     * data rather than a copy taken at construction.
     */
    private val fragmentData: OrderRefundDetailFragmentData
        get() = fragment.fragmentData

    private fun navigateToRefund() {
        // Pops the detail screen first, so the refund form replaces it instead of stacking above
        // it.
        fragment.ggFragmentManager.pop()
        fragment.ggFragmentManager.showFragmentInTab(
            OrderRefundFragment.newInstance(
                OrderRefundFragmentData(
                    saleCode = fragmentData.saleCode,
                    saleId = fragmentData.saleId,
                    productId = fragmentData.productId,
                    actionId = fragmentData.actionId
                )
            )
        )
    }

    private fun navigateToShippingInfo() {
        // Unlike navigateToRefund, this keeps the detail screen on the stack and pushes over it.
        // Only the sale code, sale ID and action ID are passed, not the product ID.
        fragment.ggFragmentManager.showFragmentInTab(
            OrderRefundShippingInfoFragment.newInstance(
                OrderRefundShippingInfoFragmentData(
                    saleCode = fragmentData.saleCode,
                    saleId = fragmentData.saleId,
                    actionId = fragmentData.actionId
                )
            )
        )
    }

    private fun showConfirmOrderSheet() {
        // Shown with childFragmentManager so the sheet belongs to this fragment, tagged by the
        // sheet's simple class name.
        ConfirmOrderBottomSheetFragment.create(
            ConfirmOrderFragmentData(
                saleCode = fragmentData.saleCode
            )
        ).show(fragment.childFragmentManager, ConfirmOrderBottomSheetFragment::class.java.simpleName)
    }

    /**
     * Reached from the SynoZa screen through the listener passed in navigateToSynoZa.
     */
    override fun onConfirm() {
        navigateToBoughtAndWon()
    }

    fun navigateToBoughtAndWon() {
        // With flags 0, popBackStack removes the entries above the one tagged
        // BoughtAndWonFragment.TAG and keeps that entry itself.
        fragment.parentFragmentManager.popBackStack(BoughtAndWonFragment.TAG, 0)
        // Sends an empty result under this key on the parent fragment manager, where a listener
        // registered for the key receives it.
        fragment.setFragmentResult("REQUEST_KEY_BOUGHT_AND_WON", bundleOf())
    }

    fun handleAction(action: RefundAction?) {
        when (action) {
            RefundAction.REPORT_A_PROBLEM -> navigateToRefund()
            RefundAction.ENTER_CARGO_INFO -> navigateToShippingInfo()
            RefundAction.APPROVE_THE_SALE -> showConfirmOrderSheet()
            RefundAction.NAVIGATE_BACK_TO_BOUGHT_ITEMS -> {
                navigateToBoughtAndWon()
            }

            else -> {}
        }
    }

    /**
     * Passes this navigator as the listener, so a confirm on that screen calls onConfirm here.
     */
    fun navigateToSynoZa() {
        fragment.ggFragmentManager.showFragmentInTab(
            SynoZaFragment.newInstance(
                saleId = fragmentData.saleId,
                listener = this,
            )
        )
    }
}
