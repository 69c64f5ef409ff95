/*
 * Shows warning and plain message dialogs through DialogHelper; each call first resolves the
 * weakly held Context and skips the dialog if that context is gone.
 */
package app.dialog

import android.content.Context
import app.DialogHelper
import java.lang.ref.WeakReference

/**
 * Shows message dialogs through DialogHelper, holding the context only weakly.
 */
class ContextDialogs(context: Context,private val dialogHelper: DialogHelper) {

    private val contextRef = WeakReference(context)

    fun showWarning(message: String?, onClickButton: (() -> Unit)? = null) {
        // A null context here means it has been collected, so the call returns silently and
        // onClickButton never runs.
        contextRef.get()?.let { context ->
            dialogHelper.showWarningDialog(context, onClickButton) {
                setMessage(message)
            }
        }
    }

    fun showDialog(message: String?, onClickButton: (() -> Unit)) {
        contextRef.get()?.let { context ->
            dialogHelper.showDialog(context, onClickButton) {
                setMessage(message)
            }
        }
    }
}
