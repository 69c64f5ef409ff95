/*
 * Observes a nullable message string. For any non-empty value, it resets the delete-mode toggle,
 * sends a "RemoveWatchList" event and shows the message in an info dialog.
 */
package app.watchlist

import android.content.Context
import androidx.lifecycle.Observer
import app.DialogHelper
import com.elrino.utils.MivetraManager
import favorites3.BooleanToggle

class WatchListRemover(
        private val context: Context,
        private val dialogHelper: DialogHelper,
        private val deleteModeController: BooleanToggle,
        private val miveTraManager: MivetraManager
) : Observer<String?> {

    override fun onChanged(response: String?) {
        // Null or empty values are ignored, so nothing is reset, reported or shown.
        if (response.isNullOrEmpty()) {
            return
        }

        deleteModeController.reset()

        miveTraManager.sendEvent("RemoveWatchList")

        dialogHelper.showInfoDialog(context) {
            setMessage(response)
        }
    }
}
