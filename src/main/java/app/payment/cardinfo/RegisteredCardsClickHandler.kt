/*
 * Click action that opens RegisteredCardsFragment as a child dialog of the payment fragment,
 * listing the registered cards with the selected one moved to the top.
 */
package app.payment.cardinfo

import androidx.lifecycle.LiveData
import app.ClickAction
import app.cards.di.CardSelectionController
import com.v2.payment.v2.PaymentFragment
import com.v2.payment.v2.card.registered.RegisteredCardsFragment
import com.v2.payment.v2.data.RegisteredCard

class RegisteredCardsClickHandler(private val fragment: PaymentFragment,
                                  private val items: LiveData<List<RegisteredCard>>,
                                  private val selectionController: CardSelectionController) : ClickAction {

    override fun onClick() {
        // A null or empty card list makes the click do nothing, which is also what makes the
        // non-null assertion below hold.
        if (items.value.isNullOrEmpty()) return
        val registeredCards = selectionController.moveSelectedToTop(items.value!!)
        RegisteredCardsFragment.newInstance(registeredCards).show(fragment.childFragmentManager, null)
    }
}
