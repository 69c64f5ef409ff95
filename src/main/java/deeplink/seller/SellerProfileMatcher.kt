/*
 * Parser named "seller" that builds a seller-profile link from a URI.
 */
package deeplink.seller

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser

object SellerProfileMatcher : DeepLinkParser {

    override fun getName(): String = "seller"

    override fun parse(uri: Uri): DeepLinkDestination = SellerProfileDeepLink(
        SellerProfileDeepLinkData(
            sellerName = uri.lastPathSegment!!
        )
    )
}
