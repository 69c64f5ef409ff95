/*
 * Reports the confirm sheet's outcome to its parent under the result key confirm_order.
 * confirmOrder also dismisses the sheet, while confirmOrderAndSynoZa only sets the result, using a
 * different flag.
 */
package app.di.sheet

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.v2.order.refund.confirm.view.ConfirmOrderBottomSheetFragment

class ConfirmOrderNavigator(private val fragment: ConfirmOrderBottomSheetFragment) {

    fun confirmOrder() {
        fragment.setFragmentResult("confirm_order", bundleOf("is_confirm_order" to true))
        fragment.dismiss()
    }

    fun confirmOrderAndSynoZa() {
        fragment.setFragmentResult("confirm_order", bundleOf("is_confirm_order_and_rate_seller" to true))
    }
}
