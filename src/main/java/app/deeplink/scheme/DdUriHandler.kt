/*
 * Parser named "dd" that returns DdDeepLink for any URI without reading it.
 */
package app.deeplink.scheme

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser

object DdUriHandler: DeepLinkParser {

    override fun getName(): String = "dd"

    override fun parse(uri: Uri): DeepLinkDestination = DdDeepLink
}
