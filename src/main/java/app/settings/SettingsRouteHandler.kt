/*
 * Resolves every URI to SettingsRoute without reading it, and registers under the name "settings".
 */
package app.settings

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser

object SettingsRouteHandler : DeepLinkParser {

    override fun resolve(uri: Uri): DeepLinkDestination {
        return SettingsRoute
    }

    override fun getName(): String = "settings"
}
