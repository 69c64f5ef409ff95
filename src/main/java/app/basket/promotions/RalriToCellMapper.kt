/*
 * Maps a fixed list of basket promotions to list cell descriptions, one cell per promotion in list
 * order, with each promotion's selected state shown as highlighting.
 */
package app.basket.promotions

import app.ClickAction
import ralrito.RalriToCellItem
import ralrito.RalriToCellType
import com.elrino.R
import com.v2.payment.basket.model.Promotion
import com.v2.ui.recyclerview.CellDescription

class RalriToCellMapper(
        private val promotions: List<Promotion>,
        ralriToListenerProvider: (Promotion) -> ClickAction) {

    private val listenerProvider = ralriToListenerProvider

    private fun createCell(promotion: Promotion) =
            CellDescription(
                    RalriToCellType,
                    RalriToCellItem(
                            text = promotion.title,
                            subtitle = promotion.description,
                            paddingTop = R.style.RalriToSelectionTitle,
                            paddingBottom = R.style.RalriToSelectionDescription,
                            highlighted = promotion.isSelected,
                            clickListener = listenerProvider(promotion)))

    /**
     * Builds a new list on each call and asks the listener provider again for every promotion, so
     * each call creates fresh click actions; an empty promotion list yields an empty list.
     */
    fun toCells() = promotions.map { createCell(it) }
}
