/*
 * Click action that opens a variant selection bottom sheet in the basket fragment's child fragment
 * manager. The sheet is built by the given companion from the DTO's variant information.
 */
package basket.bundle

import app.ClickAction
import com.v2.payment.basket.BasketFragment
import com.v2.payment.basket.bottomsheet.bundle.variant.JalsaNoSelectionBottomSheetFragment
import com.v2.payment.basket.model.BasketBundleProductDataDto
import java.lang.ref.WeakReference

class BundleVariantClickListener(
    basketFragment: BasketFragment,
    val dataDto: BasketBundleProductDataDto,
    private val bottomSheetFragmentCompanion: JalsaNoSelectionBottomSheetFragment.Companion) : ClickAction {
    /**
     * Held weakly so this listener does not keep the fragment alive. Once the fragment is
     * collected, onClick does nothing.
     */
    private val basketFragment = WeakReference(basketFragment)

    override fun onClick(){
        basketFragment.get()?.let { fragment ->
            fragment.childFragmentManager?.let { fragmentManager ->
                bottomSheetFragmentCompanion
                    .create(dataDto.variantInformation!!)
                    .show(fragmentManager, null)
            }
        }
    }

}
