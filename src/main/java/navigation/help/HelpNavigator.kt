package navigation.help

import com.elrino.view.GGMainActivity
import app.config.features.AppConfig

class HelpNavigator(
    private val ggMainActivity: GGMainActivity
) {
    fun navigateToHelp() {
        // Navigation arguments are read from AppConfig on every call, not cached.
        ggMainActivity.navigateTo(8, true, AppConfig.navigationArguments())
    }
}
