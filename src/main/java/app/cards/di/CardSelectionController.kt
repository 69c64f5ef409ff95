/*
 * Holds the current saved-card choice as observable state and converts between RegisteredCard
 * records and RegisteredCardCellModel cells. selectCard writes the choice and also passes it to
 * PaymentRequest, while the query and list methods compare card tokens with the published cell's
 * cardId. updateWarning raises warningVisible when a tapped card differs from that choice. Both
 * values are set with setValue, so calls belong on the main thread.
 */
package app.cards.di

import androidx.lifecycle.MutableLiveData
import app.checkout.di2.PaymentRequest
import app.provider.module.CardValidator
import com.v2.payment.v2.data.RegisteredCard
import com.v2.ui.recyclerview.CellDescription
import extensions.getBin
import extensions.orFalse
import payment.registeredcard.cell.RegisteredCardCellModel

class CardSelectionController(
    private val creditCardInformationHelper: CardValidator,
    private val paymentRequest: PaymentRequest
) {
    val selectedCard: MutableLiveData<RegisteredCardCellModel?> = MutableLiveData()
    val warningVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    fun getSelectedCardId(): String? = selectedCard.value?.cardId

    fun findSelectedCard(list: List<CellDescription>?): RegisteredCard? {
        // Takes the first cell whose model is a selected RegisteredCardCellModel. Cells of other
        // types, or with a null flag, count as unselected, and a null list gives null.
        return list?.firstOrNull {
            (it.cellModel as? RegisteredCardCellModel)?.isSelected.orFalse()
        }
            ?.let { it.cellModel as? RegisteredCardCellModel }
            ?.let { toRegisteredCard(it) }
    }

    /**
     * The default argument reads selectedCard at call time, so a call without arguments converts
     * the published selection.
     */
    fun toRegisteredCard(cell: RegisteredCardCellModel? = selectedCard.value): RegisteredCard? {
        return cell?.let {
            RegisteredCard(
                maskedCardNumber = it.cardNumber,
                cardToken = it.cardId,
                cardName = it.cardName,
                selected = it.isSelected,
                binNumber = it.binNumber,
                registerCardType = it.cardType
            )
        }
    }

    fun hasSelectedCard(): Boolean = selectedCard.value != null

    fun isSelectedCardId(id: String): Boolean = id == getSelectedCardId()

    /**
     * Example: cards A, B, C with B's token selected give B, A, C. With no selection or no
     * matching token, the copied list keeps its order. minus drops only the first element equal to
     * the selected card.
     */
    fun moveSelectedToTop(dtoItems: List<RegisteredCard>): List<RegisteredCard> {
        val resetList = dtoItems.map { it.copy() }
        val selectedCard = resetList.firstOrNull { isSelectedCardId(it.cardToken) } ?: return resetList
        val reordered = mutableListOf<RegisteredCard>()
        reordered.add(selectedCard)
        reordered.addAll(resetList.minus(selectedCard))
        return reordered
    }

    fun clearSelection() {
        selectedCard.value = null
    }

    fun resetWarning() {
        warningVisible.value = false
    }

    fun selectCard(cell: RegisteredCard?) {
        if (cell == null) {
            clearSelection()
        } else {
            paymentRequest.selectRegisteredCard(cell)
            selectedCard.value = RegisteredCardCellModel(
                cardId = cell.cardToken,
                cardNumber = cell.maskedCardNumber,
                cardTypeImageRes = creditCardInformationHelper.getCardBrandIcon(
                    cell.maskedCardNumber.getBin()
                ),
                binNumber = cell.binNumber,
                cardName = cell.cardName,
                cardType = cell.registerCardType,
                isSelectable = false
            )
        }
    }


    fun updateWarning(id: String) {
        warningVisible.value = !isSelectedCardId(id)
    }

    fun updateSelectionState(list: List<CellDescription>?): List<CellDescription>? {
        return list?.map {
            val cell = (it.cellModel as? RegisteredCardCellModel)
            // Mutates each card model in place and returns the same CellDescription objects in a
            // new list. Cells that are not card cells pass through untouched.
            if (cell != null) cell.isSelected = isSelectedCardId(cell.cardId)
            it
        }
    }
}
