/*
 * Resolves basket deep links: no path segments opens the basket, a last segment matching the
 * add-to-basket action with query parameters goes to that parser, and anything else falls back
 * home.
 */
package deeplink.basket

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser
import app.deeplink.basket.AddToBasketDeepLinkParser
import home.HomeScreen

object BasketDeeplinkMatcher : DeepLinkParser {
    override fun getPathKey(): String = "basket"
    override fun resolve(uri: Uri): DeepLinkDestination {
        return if (uri.pathSegments.isEmpty()) {
            BasketRouteHandler
        } else if (AddToBasketDeepLinkParser.getAction() == uri.pathSegments.last() && uri.queryParameterNames.isNotEmpty()) {
                AddToBasketDeepLinkParser.parse(uri)
        } else {
            HomeScreen
        }
    }

}
