/*
 * Shows the save card info bottom sheet in the payment success fragment's child fragment manager,
 * tagged with the sheet's class name.
 */
package app.payment.success

import com.v2.payment.success.PaymentSuccessFragment
import com.v2.payment.success.savecard.bottomsheet.info.SaveCardInfoBottomSheetFragment

class SaveCardInfoPresenter(
    private val paymentSuccessFragment: PaymentSuccessFragment
) {

    fun showSaveCardInfoSheet(shouldShow: Boolean?) {
        // Null and false both skip showing the sheet.
        if (shouldShow != true) return
        SaveCardInfoBottomSheetFragment.newInstance().show(
            paymentSuccessFragment.childFragmentManager,
            SaveCardInfoBottomSheetFragment::class.java.simpleName
        )
    }
}
