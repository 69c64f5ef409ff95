/*
 * Seller-profile destination carrying its parsed data, bound to SellerProfileMatcher.
 */
package deeplink.seller

import app.crashlytics.DeepLinkDestination

data class SellerProfileDeepLink(
    override val data: SellerProfileDeepLinkData
) : DeepLinkDestination(SellerProfileMatcher, data)
