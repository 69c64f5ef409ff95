/*
 * Routes a tapped profile menu item by its runtime type. Leaf menus hand their possibly null
 * deeplink to the deeplink navigator, and group menus show a bottom sheet built from the group's
 * detail. An item of any other type matches neither branch and nothing happens.
 */
package app.inject.logout

import androidx.fragment.app.FragmentManager
import app.deeplink.ui.DeeplinkNavigator
import menu.GroupMenu
import menu.MenuItem
import com.v2.accountoptionsdialog.view.AccountItemOptionsBottomSheetFragment
import com.v2.profile.menu.GroupMenuDetail
import com.v2.profile.menu.LeafMenu

class ProfileMenuNavigator(
    private val fragmentManager: FragmentManager,
    private val profileDeeplinkNavigatorResolver: DeeplinkNavigator) {

    fun navigate(profileMenu: MenuItem) {
        when (profileMenu) {
            is LeafMenu -> openDeeplink(profileMenu.deeplink)
            is GroupMenu -> showGroupDetail(profileMenu.detail)
        }
    }

    private fun showGroupDetail(detail: GroupMenuDetail) {
        AccountItemOptionsBottomSheetFragment
            .newInstance(detail)
            .show(fragmentManager, AccountItemOptionsBottomSheetFragment::class.java.simpleName)
    }

    private fun openDeeplink(deeplink: String?) {
        profileDeeplinkNavigatorResolver.handleDeeplink(deeplink = deeplink)
    }

}
