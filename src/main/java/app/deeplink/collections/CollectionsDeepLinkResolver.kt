/*
 * Handles the collections deep link name. parse ignores the URI and always returns the single
 * CollectionsDeepLink object.
 */
package app.deeplink.collections

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser

object CollectionsDeepLinkResolver : DeepLinkParser {
    override fun getName(): String = "collections"

    override fun parse(uri: Uri): DeepLinkDestination {
        return CollectionsDeepLink
    }
}
