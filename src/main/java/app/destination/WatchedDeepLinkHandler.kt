/*
 * Resolves any URI, whatever its content, to the one watched destination and names itself
 * "watched".
 */
package app.destination

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser

object WatchedDeepLinkHandler : DeepLinkParser {

    override fun resolve(uri: Uri): DeepLinkDestination {
        return WatchedDestination
    }

    override fun getName(): String {
        return "watched"
    }

}
