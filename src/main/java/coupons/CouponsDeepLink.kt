package coupons

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser

/**
 * Destination of gg://act/coupons: the discount coupons page of the profile tab.
 */
object CouponsDeepLink : DeepLinkDestination(CouponsDeepLinkParser)

object CouponsDeepLinkParser : DeepLinkParser {

    override fun getName(): String = "coupons"

    override fun resolve(uri: Uri): DeepLinkDestination = CouponsDeepLink
}
