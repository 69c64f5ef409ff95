/*
 * Shows the app popup while the loading flag is true, and dismisses it for false or null.
 */
package app.velbevo

import androidx.lifecycle.Observer
import app.NavigationManager

class LoadingStateObserver(private val ggFragmentManager: NavigationManager) : Observer<Boolean?> {
    override fun onChanged(isLoading: Boolean?) {
        if (isLoading == true) {
            ggFragmentManager.showPopupForCurrentApp()
        } else {
            ggFragmentManager.dismissPopup()
        }
    }
}
