package app.payment

import com.obvevex.rentalin.shopping.payment.EditBasketDialogFragment
import com.v2.base.GGBaseActivity

/**
 * Opens the basket edit dialog for a given count, listener and host activity.
 */
class EditBasketLauncher() {
    fun show(itemQuadrupleTimesBasket: Int, onBasketChangedListener: EditBasketDialogFragment.BasketChangeListener, activity: GGBaseActivity) {
        // The count is forwarded unchanged to the dialog fragment's show.
        EditBasketDialogFragment.show(itemQuadrupleTimesBasket, onBasketChangedListener, activity)
    }
}
