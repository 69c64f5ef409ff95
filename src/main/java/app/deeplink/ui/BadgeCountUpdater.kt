package app.deeplink.ui

import com.elrino.view.GGMainActivity
import user.UserSessionManager

/**
 * Stores the unread message count and refreshes the profile menu.
 */
class BadgeCountUpdater(private val activity: GGMainActivity) {

    /**
     * Update unread message count in the session manager.
     */
    private fun setBadgeCount(count: Int) {
        UserSessionManager.setUnreadMessageCount(count)
    }

    /**
     * A null count stores 0. Non-numeric text makes toInt throw NumberFormatException before the
     * menu is refreshed.
     */
    fun updateBadgeCount(count: String?) {
        if (count == null) {
            setBadgeCount(0)
        } else {
            setBadgeCount(count.toInt())
        }
        activity.refreshBasketState(false)
    }
}
