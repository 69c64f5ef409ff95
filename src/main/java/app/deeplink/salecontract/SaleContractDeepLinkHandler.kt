/*
 * Parser named salecontract; it reads the URI's last path segment as the sale code and throws if
 * the URI has no path segments.
 */
package app.deeplink.salecontract

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser

internal object SaleContractDeepLinkHandler : DeepLinkParser {
    override fun getName(): String = "salecontract"

    override fun parse(uri: Uri): DeepLinkDestination {
        return SaleContractDeepLink(SaleContractDeepLinkData(uri.lastPathSegment!!))
    }
}
