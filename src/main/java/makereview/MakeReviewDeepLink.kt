package makereview

import android.net.Uri
import app.crashlytics.DeepLinkData
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser

/**
 * Destination of gg://makereview?productid=&producttitle=: the review form of a bought product,
 * opened after login.
 */
data class MakeReviewDeepLink(override val data: MakeReviewDeepLinkData) :
    DeepLinkDestination(MakeReviewDeepLinkParser, data)

data class MakeReviewDeepLinkData(
    val productId: String,
    val productTitle: String?
) : DeepLinkData

object MakeReviewDeepLinkParser : DeepLinkParser {
    override fun getName(): String = "makereview"

    /**
     * The query names follow gg://sendmessage's. A link without productid throws, which the
     * activity turns into the new-feature dialog.
     */
    override fun parse(uri: Uri): DeepLinkDestination =
        MakeReviewDeepLink(MakeReviewDeepLinkData(uri.getQueryParameter("productid")!!, uri.getQueryParameter("producttitle")))
}
