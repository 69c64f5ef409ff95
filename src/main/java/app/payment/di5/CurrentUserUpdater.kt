/*
 * Passes a known user id to the session manager and then, if the current activity is
 * GGMainActivity, asks it to refresh its basket state.
 */
package app.payment.di5

import app.NavigationManager
import com.elrino.view.GGMainActivity
import user.UserSessionManager

class CurrentUserUpdater(
        private val userManager: UserSessionManager,
        private val fragmentManager: NavigationManager
) {
    fun updateUserId(userId: Int?) {
        // A null id skips both steps.
        if (userId == null) {
            return
        }
        userManager.setBasketItemCount(userId)
        val activity = fragmentManager.currentActivity
        val mainActivity =
            if (activity is GGMainActivity)
                activity
            else
                null
        mainActivity?.refreshBasketState(false)
    }
}
