/*
 * Opens the card screen that matches the current payment provider. When no provider applies, or
 * the MasterPass flag is off for the MASTERPASS case, it shows a try-again error dialog instead
 * and reports the failure to Crashlytics.
 */
package app.masterpass4

import android.app.Activity
import app.ContextResources
import app.DialogHelper
import app.NavigationManager
import app.config.features.AppConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.elrino.R
import com.v2.payment.v2.PaymentProviderChecker
import com.v2.ui.profile.savedcards.view.CreditCardsFragment
import com.v2.ui.profile.savedcardsmasterpass.SavedCardsFragment

class PaymentMethodRouter(
    private val activity: Activity,
    private val fragmentManager: NavigationManager,
    private val dialogHelper: DialogHelper,
    private val resourceHelper: ContextResources,
    private val paymentCompanyHelper: PaymentProviderChecker
) {

    fun route() {
        // MASTERPASS still depends on the feature flag, MOBEX opens the credit card list directly,
        // and NONE goes straight to the error dialog.
        when (paymentCompanyHelper.currentProvider()) {
            PaymentProviderChecker.PaymentProvider.MASTERPASS -> showSavedCards()
            PaymentProviderChecker.PaymentProvider.MOBEX -> showCreditCards()
            PaymentProviderChecker.PaymentProvider.NONE -> showErrorDialog()
        }
    }

    private fun showSavedCards() {
        if (AppConfig.isMasterpassEnabled()) {
            fragmentManager.showFragment(SavedCardsFragment.createInstance())
        } else
            showErrorDialog()
    }

    private fun showCreditCards() {
        fragmentManager.showFragment(CreditCardsFragment.create())
    }

    private fun logError() {
        // The first log line always names MASTERPASS whatever the provider. The second line reads
        // the provider again at this point, and a non-fatal exception is recorded last.
        FirebaseCrashlytics.getInstance()
            .log(this::class.java.simpleName + "= Error - " + PaymentProviderChecker.PaymentProvider.MASTERPASS.name)
        FirebaseCrashlytics.getInstance()
            .log(this::class.java.simpleName + "= " + paymentCompanyHelper.currentProvider())
        FirebaseCrashlytics.getInstance()
            .recordException(IllegalStateException("MP-Masterpass toggle kapal\u0131."))
    }

    private fun showErrorDialog() {
        dialogHelper.showErrorDialog(activity) {
            setMessage(resourceHelper.getString(R.string.errorTryAgain))
        }
        // Logging runs after the dialog is requested, on every error path.
        logError()
    }
}
