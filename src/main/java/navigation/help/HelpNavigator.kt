/*
 * Opens the configured help and support URL through the main activity's support page.
 */
package navigation.help

import com.elrino.view.GGMainActivity
import app.config.features.AppConfig

class HelpNavigator(
    private val ggMainActivity: GGMainActivity
) {
    fun navigateToHelp() {
        ggMainActivity.openSupportPage(8, true, AppConfig.helpAndSupportUrl())
    }
}
