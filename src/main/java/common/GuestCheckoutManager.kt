package common

import app.config.features.AppConfig
import com.v2.util.UserLoginManager

/**
 * Guest checkout: with the remote "guestxo" feature on, someone who is not logged in buys as a
 * guest.
 */
object GuestCheckoutManager {
    @JvmStatic
    fun isGuestCheckout(): Boolean = !UserLoginManager.isLoggedIn() && AppConfig.isGuestFeatureEnabled()
}
