/*
 * Deep link parser named "login" that maps every URI to LoginRoute without reading it.
 */
package app.route.auth

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser

internal object LoginDeepLinkHandler : DeepLinkParser {

    override fun getName(): String = "login"

    override fun resolve(uri: Uri): DeepLinkDestination = LoginRoute
}
