/*
 * Turns a product deep link URI into a destination, handing segment links to
 * SegmentDeepLinkParser.
 */
package deeplink.product

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser
import deeplink.segment.SegmentDeepLinkParser

object ProductDeepLinkParser : DeepLinkParser {

    override fun getName(): String = "product"

    /**
     * For a URI ending in /product/123, the last segment 123 becomes productId. A URI with no path
     * segments makes the !! throw.
     */
    override fun parse(uri: Uri): DeepLinkDestination =
            if (uri.lastPathSegment == SegmentDeepLinkParser.segment) {
                SegmentDeepLinkParser.parse(uri)
            } else {
                ProductDetailDeepLink(
                        ProductDetailDeepLinkData(
                                productId = uri.lastPathSegment!!))
            }
}
