/*
 * Gives ValidationListener implementers a base where most callbacks do nothing and a few failure
 * callbacks report to Crashlytics. Each reporting hook passes a fixed label to logPaymentError,
 * which writes a log line and records a non-fatal IllegalStateException carrying that label.
 * Subclasses override the hooks they need, usually calling super first, and supply the listener
 * callbacks this class does not implement.
 */
package dependency

import com.elrino.view.GGMainActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.obvevex.connection.requestclasses.ClsCreditCardWithDeleteMode
import com.obvevex.connection.responseclasses.ProductInstallmentData
import com.v2.model.updatebillinginfo.UpdatePartialBillingInfoResponse
import checkout.ValidationListener
import service.ServiceFailure

abstract class PaymentErrorHandler(
        private val firebaseCrashlytics: FirebaseCrashlytics
) : ValidationListener {

    /**
     * Writes a breadcrumb prefixed with "Payment error:" and records a non-fatal exception holding
     * the raw message; nothing is thrown to the caller.
     */
    fun logPaymentError(message: String) {
        firebaseCrashlytics.log("Payment error: $message")
        firebaseCrashlytics.recordException(IllegalStateException(message))
    }

    override fun onDialogDismissed() {
        // No-op
    }

    override fun setMainActivity(activity: GGMainActivity?) {
        // No-op
    }

    override fun onProgressShouldHide() {
        // No-op
    }

    override fun onInstallmentsCleared() {
        // No-op
    }

    override fun onInstallmentOptionsLoaded(data: Array<ProductInstallmentData>?) {
        // No-op
    }

    override fun onPaymentInitResult() {
        // No-op
    }

    override fun onPlaceOrderFail() {
        // No-op
    }

    override fun showProgressDialog() {
        // No-op
    }

    override fun onCreditCardRequired() {
        logPaymentError("creditCardSelectionErrorListener")
    }

    override fun onSavedCardsLoaded(cards: ArrayList<ClsCreditCardWithDeleteMode>?) {
        // No-op
    }

    override fun onCardInfoMissing() {
        logPaymentError("displayCreditCardSelectionErrorListener")
    }

    override fun onDiscountCouponsFetched() {
        // No-op
    }

    override fun onThreeDSecureResult(isChecked: Boolean) {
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

    override fun onFetchNewOrderCodeFailed() {
        logPaymentError("retriveNewOrderCodeFailed")
    }

    /**
     * Logs the failure's extra field, or the text null when error is null, and returns false so
     * callers such as PaymentResultHandler.onPaymentFail go on to show their own alert.
     */
    override fun onServiceFail(error: ServiceFailure?): Boolean {
        logPaymentError("onServiceFail ${error?.extra}")
        return false
    }

    override fun onPaymentFlowStarted(newValue: Boolean) {
        // No-op
    }

    override fun onBillingInfoUpdated(response: UpdatePartialBillingInfoResponse?) {
        // No-op
    }
}
