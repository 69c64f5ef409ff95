/*
 * Turns a nullable Boolean into popup state: only true shows the popup for the current app, while
 * false and null both dismiss it.
 */
package app.loyalty2

import androidx.lifecycle.Observer
import app.NavigationManager

class LoyaltyFragmentToggleObserver(
    private val ggFragmentManager: NavigationManager
) : Observer<Boolean?> {
    override fun onChanged(show: Boolean?) {
        if (show == true)
            ggFragmentManager.showPopupForCurrentApp()
        else
            ggFragmentManager.dismissPopup()
    }
}
