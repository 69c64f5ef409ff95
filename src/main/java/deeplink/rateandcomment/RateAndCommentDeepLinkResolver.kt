/*
 * Parser named "rateandcomment" that builds a destination using the URI's last path segment as the
 * sale ID.
 */
package deeplink.rateandcomment

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser

object RateAndCommentDeepLinkResolver : DeepLinkParser {
    override fun getName(): String = "rateandcomment"

    override fun resolve(uri: Uri): DeepLinkDestination {
        // The !! throws NullPointerException when the URI has no path segments. Any last segment
        // is accepted as the ID unchecked.
        val saleID = uri.lastPathSegment!!
        val data = RateAndCommentDeepLinkData(saleID)
        return RateAndCommentDeepLink(data)
    }
}
