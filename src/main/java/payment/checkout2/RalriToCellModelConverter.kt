/*
 * Turns a promotion list into one drop-down cell showing the selected promotion's title, with a
 * click listener built from the full list.
 */
package payment.checkout2

import app.basket.promotion.RalriToCell
import app.basket.promotion.PromotionSelectionClickListener
import com.elrino.R
import com.v2.payment.basket.model.Promotion

class RalriToCellModelConverter(
    private val promotionClickListenerProvider: (List<Promotion>) -> PromotionSelectionClickListener
) {
    fun generateCellModel(items: List<Promotion>?): RalriToCell? {
        if (items == null) return null
        // Requires at least one selected item, since first throws NoSuchElementException on an
        // empty list or one with none selected.
        val selectedPromotion = items.first { it.isSelected }
        return RalriToCell(
            text = selectedPromotion.title,
            titleStyleRes = R.style.RalriToTitle,
            iconRes = R.drawable.ic_basket_promotion_drop_down,
            clickListener = promotionClickListenerProvider(items)
        )
    }
}
