/*
 * Maps the "address" key to the address deep link, ignoring every part of the URI.
 */
package app.deeplink.address

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser

object AddressDeepLinkParser : DeepLinkParser {
    override fun getKey(): String = "address"

    override fun parse(uri: Uri): DeepLinkDestination {
        return AddressDeepLink
    }
}
