package app.deeplink.giveback

import app.config.features.AppConfig
import com.elrino.view.GGMainActivity

class GivebackNavigator(private val ggMainActivity: GGMainActivity) {
    fun navigateToHome() {
        // Relies on the main activity for page switching, using the app's default navigation
        // arguments.
        ggMainActivity.navigateToPage(8, false, AppConfig.defaultNavigationArgs())
    }
}
