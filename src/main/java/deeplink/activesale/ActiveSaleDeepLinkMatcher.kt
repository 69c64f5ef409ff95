/*
 * Parser named "activesale" that ignores the URI and always returns ActiveSaleDeepLink.
 */
package deeplink.activesale

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser

object ActiveSaleDeepLinkMatcher : DeepLinkParser {

    override fun getName(): String = "activesale"

    override fun parse(uri: Uri): DeepLinkDestination = ActiveSaleDeepLink
}
