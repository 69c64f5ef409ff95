/*
 * Click action that shows a GenericListBottomSheetDialogFragment. The sheet is built with
 * KeyValueBottomSheetCellGenerator and shown on the main fragment manager from NavigationManager,
 * with a null tag.
 */
package app.minenor

import app.ClickAction
import app.NavigationManager
import com.v2.payment.basket.bottomsheet.titleinfo.KeyValueBottomSheetCellGenerator
import com.v2.payment.basket.model.BundleInfo
import com.v2.ui.commonviews.list.GenericListBottomSheetDialogFragment

class BundleInfoBottomSheetAction(
    private val bundleInfo: BundleInfo?,
    private val fragmentManager: NavigationManager,
    private val bottomSheetDialogFragmentCompanion: GenericListBottomSheetDialogFragment.Companion,
    private val bottomSheetCellGenerator: KeyValueBottomSheetCellGenerator
) : ClickAction {
    override fun onClick() {
        // A null bundleInfo makes the click do nothing, so no sheet opens.
        bundleInfo ?: return

        bottomSheetDialogFragmentCompanion
            .newInstance(bottomSheetCellGenerator)
            .show(fragmentManager.mainFragmentManager, null)
    }
}
