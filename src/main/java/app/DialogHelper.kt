/*
 * Builds and shows Material alert dialogs: showDialog makes a non-cancelable builder with the
 * given style and an OK button that runs onOk, applies the content lambda, then shows it. The
 * error, info and warning variants wrap the caller's lambda in one that first sets a title (plus a
 * fixed message for errors) and cancelability, so the caller's settings come last and can override
 * them.
 */
package app

import android.content.Context
import com.elrino.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Every dialog built here goes through showDialog, so the MaterialAlertDialogBuilder setup below applies to all of them.
 */
object DialogHelper {
    fun showDialog(
        context: Context,
        onOk: (() -> Unit)? = null,
        style: Int = 0,
        content: MaterialAlertDialogBuilder.() -> MaterialAlertDialogBuilder = { this }
    ) {
        MaterialAlertDialogBuilder(context, style).apply {
            setCancelable(false)
            setPositiveButton(R.string.dialogOk) { _, _ -> onOkClicked(onOk) }
            // The builder itself is shown, whatever the content lambda returns
            content()
            show()
        }
    }

    private fun onOkClicked(onOk: (() -> Unit)?) {
        // A null onOk makes the button do nothing extra.
        onOk?.invoke()
    }

    fun showErrorDialog(
        context: Context,
        onOk: (() -> Unit)? = null,
        content: MaterialAlertDialogBuilder.() -> MaterialAlertDialogBuilder = { this }
    ) = showDialog(context, onOk = onOk) {
        setTitle(R.string.errorOccured)
        setMessage(R.string.errorTryAgain)
        setCancelable(false)
        content()
    }

    fun showInfoDialog(
        context: Context,
        onOk: (() -> Unit)? = null,
        content: MaterialAlertDialogBuilder.() -> MaterialAlertDialogBuilder = { this }
    ) = showDialog(context, onOk = onOk) {
        setTitle(R.string.info)
        // This runs after showDialog's setCancelable(false), so info dialogs can be dismissed
        // without pressing OK.
        setCancelable(true)
        content()
    }

    fun showWarningDialog(
        context: Context,
        onOk: (() -> Unit)? = null,
        content: MaterialAlertDialogBuilder.() -> MaterialAlertDialogBuilder = { this }
    ) = showDialog(context, onOk = onOk) {
        setTitle(R.string.warning)
        setCancelable(false)
        content()
    }
}
