/*
 * Parser named "overview" that ignores the URI and always resolves to the single
 * OverviewDestination object.
 */
package overview

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser

object OverviewTarget : DeepLinkParser {

    override fun resolve(uri: Uri): DeepLinkDestination {
        return OverviewDestination
    }

    override fun getName() = "overview"
}
