/*
 * Moves from the refund-cargo success screen to the rating screen, the bought-and-won screen or
 * the confirm-order sheet, all through the fragment it was built with. It is also the rating
 * screen's callback, so a rating flow that starts in showSynoZa ends in showBoughtAndWon.
 */
package order.refund.navigation

import app.sellerio.SellerRateCallback
import com.elrino.view.profile.boughtandwon.BoughtAndWonFragment
import com.v2.order.refund.cargo.success.OrderRefundCargoSuccessFragment
import com.v2.order.refund.cargo.success.OrderRefundCargoSuccessFragmentData
import com.v2.order.refund.confirm.data.ConfirmOrderFragmentData
import com.v2.order.refund.confirm.view.ConfirmOrderBottomSheetFragment
import com.v2.synoza.view.SynoZaFragment
import androidx.core.os.bundleOf

class RefundSuccessNavigator(private val fragment: OrderRefundCargoSuccessFragment) : SellerRateCallback {
    private val fragmentData: OrderRefundCargoSuccessFragmentData
        get() = fragment.fragmentData

    /**
     * This navigator is passed as the callback to SynoZaFragment, so confirming a rating there
     * leads to the bought-and-won screen.
     */
    override fun onConfirm() {
        showBoughtAndWon()
    }

    fun showBoughtAndWon() {
        // With flags 0 the back stack is popped down to the entry named BoughtAndWonFragment.TAG,
        // which stays. Then an empty result under REQUEST_KEY_BOUGHT_AND_WON goes to any listener
        // for that key.
        fragment.parentFragmentManager.popBackStack(BoughtAndWonFragment.TAG, 0)
        val bundle = bundleOf()
        fragment.parentFragmentManager.setFragmentResult("REQUEST_KEY_BOUGHT_AND_WON", bundle)
    }

    fun showSynoZa() {
        val synoZa = SynoZaFragment.newInstance(fragmentData.saleId,  this)
        fragment.ggFragmentManager.showFragmentOnTab(synoZa)
    }

    fun showConfirmOrder(saleCode: String) {
        val fragmentData = ConfirmOrderFragmentData(saleCode)
        ConfirmOrderBottomSheetFragment.create(fragmentData)
            .show(fragment.childFragmentManager,
                ConfirmOrderBottomSheetFragment::class.java.getSimpleName())
    }
}
