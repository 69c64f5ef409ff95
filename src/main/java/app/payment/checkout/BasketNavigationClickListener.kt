/*
 * Handles the click that opens the basket editor. It first reports a fixed code through the given
 * reporter function. It then opens the editor for the stored action id, and basket changes go back
 * to the listener.
 */
package app.payment.checkout

import app.ClickAction
import app.payment.EditBasketLauncher
import com.obvevex.rentalin.shopping.payment.EditBasketDialogFragment
import com.v2.base.GGBaseActivity

class BasketNavigationClickListener(
        private val actionId: Int,
        private val onBasketChangedListener: EditBasketDialogFragment.BasketChangeListener,
        private val ggBaseActivity: GGBaseActivity,
        private val navigator: EditBasketLauncher,
        private val omnitureReporterFun: (Int) -> Unit
) : ClickAction {
    override fun onClick() {
        // The report is made before the editor is shown.
        omnitureReporterFun(3)
        navigator.show(actionId, onBasketChangedListener, ggBaseActivity)
    }
}
