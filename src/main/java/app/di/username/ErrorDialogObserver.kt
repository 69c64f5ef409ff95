/*
 * Shows the message of each non-null Throwable as a warning, and ignores null emissions.
 */
package app.di.username

import androidx.lifecycle.Observer
import app.dialog.ContextDialogs

class ErrorDialogObserver(
    private val dialogHelper: ContextDialogs
) : Observer<Throwable?> {
    override fun onChanged(e: Throwable?) {
        e?.run {
            dialogHelper.showWarning(message)
        }
    }
}
