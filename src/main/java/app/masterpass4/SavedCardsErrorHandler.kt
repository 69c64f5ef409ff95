/*
 * Shows a generic try-again error dialog over the saved-cards fragment and logs a non-fatal report
 * to Crashlytics. The Crashlytics calls run right after the dialog is requested, not when it is
 * closed. The dialog's OK button calls the fragment's isHidable.
 */
package app.masterpass4

import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.ContextResources
import app.DialogHelper
import com.elrino.R
import com.v2.ui.profile.savedcardsmasterpass.SavedCardsFragment

class SavedCardsErrorHandler(
    private val fragment: SavedCardsFragment,
    private val resourceHelper: ContextResources,
    private val dialogHelper: DialogHelper
) {

    fun showErrorDialog(any: Any) {
        dialogHelper.showErrorDialog(fragment.requireContext()) {
            setMessage(resourceHelper.getString(R.string.errorTryAgain))
            setPositiveButton(R.string.dialogOk) { _, _ -> fragment.isHidable() }
        }
        // Writing the fragment's class name as a log line first lets the exception recorded next
        // be tied to this screen in the crash report.
        FirebaseCrashlytics.getInstance().log(SavedCardsFragment::class.java.toString())
        FirebaseCrashlytics.getInstance().recordException(java.lang.IllegalStateException("MP-Masterpass Toggle aktif değil."))
    }
}
