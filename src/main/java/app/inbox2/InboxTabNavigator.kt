/*
 * Opens a new inbox tab fragment through the navigation manager, passing false as its second flag.
 */
package app.inbox2

import app.NavigationManager
import com.v2.ui.profile.inbox.tab.NotificationInboxTabFragment

class InboxTabNavigator(
    private val fragmentManager: NavigationManager
) {
    fun openInboxTab() {
        fragmentManager.showFragment(NotificationInboxTabFragment(), false)
    }
}
