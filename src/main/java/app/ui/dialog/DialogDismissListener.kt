/*
 * Callback contract for code that reacts when a dialog is dismissed.
 */
package app.ui.dialog

import android.content.DialogInterface

interface DialogDismissListener {
    fun onDismiss(dialog: DialogInterface)
}
