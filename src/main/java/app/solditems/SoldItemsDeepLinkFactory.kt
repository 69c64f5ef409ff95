/*
 * Parser named "solditems" whose toDeepLink ignores the URI and always returns the single
 * SoldItemsDeepLink object.
 */
package app.solditems

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser

object SoldItemsDeepLinkFactory : DeepLinkParser {
    override fun getName(): String = "solditems"

    override fun toDeepLink(uri: Uri): DeepLinkDestination {
        return SoldItemsDeepLink
    }
}
