/*
 * Deep link parser for the home path, whose parse ignores the URI and always returns HomeScreen.
 */
package home

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser

object HomeDeepLink : DeepLinkParser {
    override fun parse(uri: Uri): DeepLinkDestination = HomeScreen

    override fun getPath() = "home"
}
