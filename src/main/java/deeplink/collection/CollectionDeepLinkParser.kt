/*
 * Turns a collection deep-link Uri into a CollectionDetailDeepLink keyed by its last path segment,
 * under the name "collection".
 */
package deeplink.collection

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser

object CollectionDeepLinkParser : DeepLinkParser {

    override fun parse(uri: Uri): DeepLinkDestination {
        // A path ending in /collection/42 gives "42". A Uri with no path segments gives null.
        val collectionId = uri.lastPathSegment
        return CollectionDetailDeepLink(CollectionDetailDeepLinkData(collectionId))
    }

    override fun getName(): String {
        return "collection"
    }
}
