package app.deeplink.giveback

import app.config.features.AppConfig
import com.elrino.view.GGMainActivity

class GivebackNavigator(private val ggMainActivity: GGMainActivity) {
    fun navigateToHome() {
        // Opens the giveback page through the main activity, as its giveback deep link does.
        ggMainActivity.openSupportPage(8, false, AppConfig.giveBackUrl())
    }
}
