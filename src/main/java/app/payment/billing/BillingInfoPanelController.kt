/*
 * Handles the no-change outcome of a billing update: the panel is hidden, the coordinator is asked
 * to update, then payment continues.
 */
package app.payment.billing

import android.view.View
import android.widget.LinearLayout
import app.payment.screen.PaymentContinueHandler

class BillingInfoPanelController(
    private val paymentSubmitPayManager: PaymentContinueHandler,
    private val updateBillingInfoHolder: BillingInfoCoordinator
) {

    fun hidePanel(paymentSubmitUpdateBillingPanel: LinearLayout) {
        paymentSubmitUpdateBillingPanel.visibility = View.GONE
        updateBillingInfoHolder.requestUpdate()
        paymentSubmitPayManager.onContinueClicked()
    }

}
