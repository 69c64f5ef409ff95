/*
 * A click action for the cargo info icon. It opens a bottom sheet whose cells
 * BasketCargoInfoCellGenerator builds from the cargo info. Nothing happens when the info is null,
 * the navigation manager has been collected, or it has no main fragment manager.
 */
package app.basket.seller

import app.ClickAction
import app.ContextResources
import app.NavigationManager
import com.v2.payment.basket.cell.cargo.BasketCargoInfoCellGenerator
import com.v2.payment.basket.model.CargoInfo
import com.v2.ui.commonviews.list.GenericListBottomSheetDialogFragment
import java.lang.ref.WeakReference
import home3.HomeCellMapper

class CargoInfoClickListener(
    fragmentManager: NavigationManager,
    private val resourceHelper: ContextResources,
    private val cargoInfo: CargoInfo?,
    private val cellFactory: HomeCellMapper,
) : ClickAction {

    /**
     * Held weakly so the listener does not keep the navigation manager alive; after it is
     * collected, clicks are ignored.
     */
    private val fragmentManagerRef = WeakReference(fragmentManager)

    override fun onClick() {
        if (cargoInfo == null) return

        fragmentManagerRef.get()?.mainFragmentManager?.let { mainFragmentManager ->
            val generator = BasketCargoInfoCellGenerator(cargoInfo, cellFactory, resourceHelper)

            GenericListBottomSheetDialogFragment.newInstance(generator).show(mainFragmentManager, null)
        }
    }
}
