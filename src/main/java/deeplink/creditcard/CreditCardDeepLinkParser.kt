/*
 * Parser named "creditcard" that maps any Uri to the CreditCardDeepLink singleton.
 */
package deeplink.creditcard

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser

object CreditCardDeepLinkParser : DeepLinkParser {

    /**
     * The uri is ignored, so every call returns the same object.
     */
    override fun parse(uri: Uri): DeepLinkDestination {
        return CreditCardDeepLink
    }

    override fun getName(): String {
        return "creditcard"
    }
}
