/*
 * Opens the change-password screen by handing a fresh fragment instance to the navigation manager.
 */
package app.changepassword2

import app.NavigationManager
import com.v2.ui.profile.userinfo.changepassword.ui.ChangePasswordFragment

class ChangePasswordNavigator(private val ggFragmentManager: NavigationManager) {

    fun openChangePassword() {
        ggFragmentManager.showFragment(ChangePasswordFragment.newInstance(), false)
    }
}
