package app.dialog.factory

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Returns a new MaterialAlertDialogBuilder on every call; nothing is cached.
 */
class InfoDialogFactory {
    fun createInfoDialog(context: Context): MaterialAlertDialogBuilder {
        return MaterialAlertDialogBuilder(context)
    }
}
