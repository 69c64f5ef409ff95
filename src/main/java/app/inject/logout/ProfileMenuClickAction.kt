/*
 * Click action that passes its fixed menu item to the navigator, which then opens a deeplink or a
 * bottom sheet.
 */
package app.inject.logout

import app.ClickAction
import menu.MenuItem

class ProfileMenuClickAction(private val cellNavigator: ProfileMenuNavigator,
                             private val profileMenu: MenuItem): ClickAction {
    override fun onClick() {
        cellNavigator.navigate(profileMenu)
    }
}
