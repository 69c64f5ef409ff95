package dependency

import com.elrino.view.GGMainActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.obvevex.connection.requestclasses.ClsCreditCardWithDeleteMode
import com.obvevex.connection.responseclasses.ProductInstallmentData
import com.v2.model.updatebillinginfo.UpdatePartialBillingInfoResponse
import checkout.ValidationListener
import service.ServiceFailure

/**
 * Base listener: every callback is a no-op except the failure ones, which log to Crashlytics.
 */
abstract class PaymentErrorHandler(
        private val firebaseCrashlytics: FirebaseCrashlytics
) : ValidationListener {

    /**
     * Writes a log line and records a non-fatal IllegalStateException carrying the same message.
     */
    fun logPaymentError(message: String) {
        firebaseCrashlytics.log("Payment error: $message")
        firebaseCrashlytics.recordException(IllegalStateException(message))
    }

    override fun onPause() {
        // No-op
    }

    override fun onAttach(activity: GGMainActivity?) {
        // No-op
    }

    override fun onClear() {
        // No-op
    }

    override fun onReset() {
        // No-op
    }

    override fun onInstallmentsLoaded(data: Array<ProductInstallmentData>?) {
        // No-op
    }

    override fun onConfirm() {
        // No-op
    }

    override fun onCancel() {
        // No-op
    }

    override fun onResume() {
        // No-op
    }

    override fun creditCardSelectionErrorListener() {
        logPaymentError("creditCardSelectionErrorListener")
    }

    override fun onCreditCardsLoaded(cards: ArrayList<ClsCreditCardWithDeleteMode>?) {
        // No-op
    }

    override fun displayCreditCardSelectionErrorListener() {
        logPaymentError("displayCreditCardSelectionErrorListener")
    }

    override fun onCreditCardDeleted() {
        // No-op
    }

    override fun onSaveCardChanged(isChecked: Boolean) {
        // No-op
    }

    override fun onBkmExpressInitShowProgress() {
        // No-op
    }

    override fun onBkmExpressInitDismissProgress() {
        // No-op
    }

    override fun onbkmExpressInitFailure(data: Any?) {
        logPaymentError("onbkmExpressInitFailure")
    }

    override fun onRetrieveNewOrderCodeFailed() {
        logPaymentError("retriveNewOrderCodeFailed")
    }

    /**
     * Logs, then returns false so the caller still handles the failure itself.
     */
    override fun onServiceFail(error: ServiceFailure?): Boolean {
        logPaymentError("onServiceFail ${error?.extra}")
        return false
    }

    override fun onGalsaVoChanged(newValue: Boolean) {
        // No-op
    }

    override fun onBillingInfoUpdated(response: UpdatePartialBillingInfoResponse?) {
        // No-op
    }
}
