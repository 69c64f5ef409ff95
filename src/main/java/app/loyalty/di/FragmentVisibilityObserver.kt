/*
 * Maps a Boolean LiveData onto a popup: true shows it for the current app, while both false and
 * null dismiss it.
 */
package app.loyalty.di

import androidx.lifecycle.Observer
import app.NavigationManager

class FragmentVisibilityObserver(
    private val fragmentManager: NavigationManager
) : Observer<Boolean?> {

    override fun onChanged(value: Boolean?) {
        if (value == true) {
            fragmentManager.showPopupForCurrentApp()
        } else {
            fragmentManager.dismissPopup()
        }
    }
}
