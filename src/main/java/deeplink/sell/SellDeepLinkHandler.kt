/*
 * Handles links named "sell" by ignoring the URI entirely and always returning the single
 * EmptyDeepLink destination.
 */
package deeplink.sell

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser

object SellDeepLinkHandler : DeepLinkParser {
    override fun getName(): String = "sell"

    override fun parse(uri: Uri): DeepLinkDestination {
        return EmptyDeepLink
    }
}
