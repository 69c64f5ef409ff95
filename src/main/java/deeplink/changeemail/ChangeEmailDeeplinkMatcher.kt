/*
 * Sends every changeemail deep link to the change-email destination, whatever its path segments or
 * query parameters.
 */
package deeplink.changeemail

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser

object ChangeEmailDeeplinkMatcher : DeepLinkParser {
    override fun getPathKey(): String = "changeemail"
    override fun resolve(uri: Uri): DeepLinkDestination {
        return ChangeEmailRouteHandler
    }

}
