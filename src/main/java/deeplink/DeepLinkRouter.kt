/*
 * Parser named "loyalty" that dispatches a URI by its first path segment. The segment is matched
 * against the campaign and sale handlers' names, and anything else falls back to UnknownDeepLink.
 */
package deeplink

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser
import app.deeplink.campaign.CampaignDeepLinkHandler
import app.sale.SaleRouteHandler

object DeepLinkRouter : DeepLinkParser {
    override fun getName(): String = "loyalty"

    override fun resolve(uri: Uri): DeepLinkDestination =
        if (uri.pathSegments.isEmpty())
            UnknownDeepLink
        else when (uri.pathSegments[0]) {
            CampaignDeepLinkHandler.getName() -> CampaignDeepLinkHandler.resolve(uri)
            SaleRouteHandler.getName() -> SaleRouteHandler.resolve(uri)
            else -> UnknownDeepLink
        }
}
