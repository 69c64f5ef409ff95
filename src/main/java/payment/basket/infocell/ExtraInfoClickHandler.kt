/*
 * Opens a bottom sheet listing cells built from the extra info when the basket info cell is
 * clicked.
 */
package payment.basket.infocell

import app.ClickAction
import app.ContextResources
import app.NavigationManager
import com.v2.payment.basket.cell.info.BasketInfoDialogCellGenerator
import com.v2.payment.basket.model.ExtraInfo
import com.v2.ui.commonviews.list.GenericListBottomSheetDialogFragment
import java.lang.ref.WeakReference

class ExtraInfoClickHandler(ggFragmentManager: NavigationManager, private val extraInfo: ExtraInfo?, private val resourceHelper: ContextResources) : ClickAction {

  /**
   * Held weakly, so a cell model that keeps this handler does not keep the navigation manager
   * reachable.
   */
  private val fragmentManagerRef: WeakReference<NavigationManager> = WeakReference(ggFragmentManager)

  /**
   * Does nothing when extraInfo is null or the navigation manager has already been collected.
   */
  override fun onClick() {
    extraInfo?.let {
      val fm = fragmentManagerRef.get()
      if (fm != null) {
        val fragment = GenericListBottomSheetDialogFragment.newInstance(BasketInfoDialogCellGenerator(it, resourceHelper))
        fragment.show(fm.mainFragmentManager, null)
      }
    }
  }
}
