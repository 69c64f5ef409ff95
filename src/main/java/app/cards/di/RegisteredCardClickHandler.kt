/*
 * Handles a tap on one saved card. It updates the controller's warning first, then marks only the
 * tapped card selected in the shared card list.
 */
package app.cards.di

import androidx.lifecycle.MutableLiveData
import app.ClickAction
import com.v2.payment.v2.data.RegisteredCard

class RegisteredCardClickHandler(
    private val item: RegisteredCard,
    private val dtoItems: MutableLiveData<List<RegisteredCard>>,
    private val selectionController: CardSelectionController
) : ClickAction {

    private fun updateSelection() {
        // apply changes each existing card in place, and reassigning the list is what notifies
        // observers.
        dtoItems.value = dtoItems.value?.map {
            it.apply {
                selected = cardToken == item.cardToken
            }
        }
    }

    override fun onClick() {
        selectionController.updateWarning(item.cardToken)
        updateSelection()
    }
}
