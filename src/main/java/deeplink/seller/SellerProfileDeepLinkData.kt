/*
 * Data for a seller-profile link: the seller name taken from the URI.
 */
package deeplink.seller

import app.crashlytics.DeepLinkData

data class SellerProfileDeepLinkData(
    val sellerName: String
) : DeepLinkData
