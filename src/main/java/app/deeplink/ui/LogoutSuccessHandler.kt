/*
 * Resets login state after a logout response arrives. It marks the token invalid, logs the user
 * out and stores the token returned by the response. It then refreshes the basket, clears device
 * registration, switches to the home tab and opens the login screen.
 */
package app.deeplink.ui

import app.callback.AppData
import navigation2.TabHelper
import com.elrino.view.GGMainActivity
import com.v2.profile.logout.LogoutResponse
import com.v2.util.DeviceRegistrationManager
import com.v2.util.TokenManager
import com.v2.util.UserLoginManager

/**
 * Clears the session after a successful logout and returns to the home tab.
 */
class LogoutSuccessHandler(private val activity: GGMainActivity) {

    private fun navigateToHome() {
        activity.selectTabWithState(TabHelper.Tab.TAB_HOME)
    }

    /**
     * Handle successful logout.
     */
    fun onLogoutSuccess(response: LogoutResponse?) {
        // A null response leaves all state unchanged.
        if (response == null) return

        AppData.invalidToken = true
        UserLoginManager.logout()
        TokenManager.token = response.token
        activity.refreshBasketState(false)
        DeviceRegistrationManager.deviceRegistered = false
        navigateToHome()
        activity.showLogin(null, null, null, true)
    }
}
