/*
 * Add-to-basket destination carrying its parsed ids, handled by AddToBasketDeepLinkParser.
 */
package app.deeplink.basket

import app.crashlytics.DeepLinkDestination

data class AddToBasketDeepLink(override val data: AddToBasketDeepLinkData) : DeepLinkDestination(AddToBasketDeepLinkParser, data)
