/*
 * Opens the promotion selection bottom sheet when the basket promotion cell is tapped, and hands
 * it the offered promotions.
 */
package app.basket.promotion

import androidx.fragment.app.Fragment
import app.ClickAction
import com.v2.payment.basket.bottomsheet.promotion.selection.RalriToSelectionBottomSheetFragment
import com.v2.payment.basket.model.Promotion

class PromotionSelectionClickListener(
    private val promotions: List<Promotion>,
    private val fragment: Fragment
) : ClickAction {
    override fun onClick() {
        // Each click builds a new sheet from an ArrayList copy of the list and shows it without a
        // tag in the fragment's child fragment manager.
        promotions
            .let { ArrayList(it) }
            .let { RalriToSelectionBottomSheetFragment.newInstance(it) }
            .show(fragment.childFragmentManager, null)
    }
}
