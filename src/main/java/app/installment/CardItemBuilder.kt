/*
 * Turns saved cards into one flat cell list. Each card is handed in order to the cell factory with
 * the shared installments and enabled flag, and only the final card is flagged as last.
 */
package app.installment

import app.payment.dto.Installment2
import app.payment.dto.SavedCard
import com.v2.ui.recyclerview.CellDescription

/**
 * Builds a flat list of [CellDescription] objects from a list of saved cards.
 */
class CardItemBuilder(creditCardSelectionUICreator: CreditCardCellFactory) {

    private val cardItemCreator: CreditCardCellFactory = creditCardSelectionUICreator

    fun buildCardItems(cards: List<SavedCard>, selectedCardInstallments: List<Installment2>, enabled: Boolean): List<CellDescription> {
        val list = ArrayList<CellDescription>()
        val lastIndex = cards.lastIndex
        cards.forEachIndexed { index: Int, card: SavedCard ->
            list.addAll(cardItemCreator.buildCells(card, selectedCardInstallments, enabled, lastIndex == index))
        }
        return list
    }
}
