/*
 * Replaces the save-card info bottom sheet with the verification dialog content.
 */
package app.savecard.di2

import com.v2.payment.success.savecard.bottomsheet.SaveCardDialogContentFragment
import com.v2.payment.success.savecard.bottomsheet.info.SaveCardInfoBottomSheetFragment
import com.v2.payment.success.savecard.bottomsheet.verify.SaveCardVerifyFragment

class SaveCardVerifyLauncher(
    private val saveCardInfoBottomSheetFragment: SaveCardInfoBottomSheetFragment
) {
    fun showSaveCardVerify() {
        // Shown through the sheet's parentFragmentManager, read before dismiss, so the new dialog
        // does not belong to the sheet being removed; the tag is SaveCardVerifyFragment's simple
        // name.
        SaveCardDialogContentFragment.newInstance()
            .show(saveCardInfoBottomSheetFragment.parentFragmentManager, SaveCardVerifyFragment::class.java.simpleName)
        saveCardInfoBottomSheetFragment.dismiss()
    }

}
