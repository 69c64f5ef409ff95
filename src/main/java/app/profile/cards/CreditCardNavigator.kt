/*
 * Routes the saved-cards screens. It opens the add-card fragment through NavigationManager and
 * opens card details through the main activity. It is also the CreditCardInfoCallback passed
 * there, so a perform call clears the back stack.
 */
package app.profile.cards

import android.app.Activity
import app.NavigationManager
import com.elrino.view.GGMainActivity
import com.elrino.view.profile.creditcardinfo.CreditCardInfoCallback
import com.v2.ui.profile.savedcards.view.AddCreditCardFragment
import savedcards.CreditCardDetails

class CreditCardNavigator(private val fragmentManager: NavigationManager,
                          private val ggMainActivity: Activity) : CreditCardInfoCallback {

    override fun perform() {
        fragmentManager.clearBackStack()
    }

    fun openAddCard() {
        fragmentManager.showFragment(AddCreditCardFragment.create(), true)
    }

    /**
     * The activity must be a GGMainActivity, or the cast throws.
     */
    fun openCardDetails(cardDetails: CreditCardDetails) {
        (this.ggMainActivity as GGMainActivity).openSaveCreditCard(14, cardDetails.toRequestCard(), null, this)
    }
}
