package app.dialog.factory

import android.content.Context
import o6.b_2

/**
 * Returns a new b_2 on every call; nothing is cached.
 */
class InfoDialogFactory {
    fun createInfoDialog(context: Context): b_2 {
        return b_2(context)
    }
}
