/*
 * Handles "unsolditems" links by ignoring the URI and returning the singleton destination.
 */
package deeplink.unsolditems

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser

object UnsoldItemsDeepLinkParser : DeepLinkParser {

    override fun getName(): String = "unsolditems"

    override fun parse(uri: Uri): DeepLinkDestination {
        return UnsoldItemsDeepLink
    }
}
