/*
 * Resolves helpandsupport deep links to the help and support destination, whatever the URI's path
 * or query.
 */
package navigation.help

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser

object HelpAndSupportResolver : DeepLinkParser {
    override fun getName(): String = "helpandsupport"

    override fun resolve(uri: Uri): DeepLinkDestination {
        return HelpAndSupportDestination
    }
}
