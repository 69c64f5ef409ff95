/*
 * Deep-link parser registered under the key "gp" that sends every matching link to the home
 * screen, whatever the URI holds.
 */
package app.deeplink

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser
import home.HomeScreen

object PlayStoreDeepLinkHandler : DeepLinkParser {

    override fun getKey() : String  {
        return "gp"
    }

    override fun resolve(uri: Uri): DeepLinkDestination {
        return HomeScreen
    }
}
