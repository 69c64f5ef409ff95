/*
 * Parsed link contents: product ids, plus variant ids and amounts that may be null.
 */
package app.deeplink.basket

import app.crashlytics.DeepLinkData

data class AddToBasketDeepLinkData(val productIds: List<Int>, val variantIds: List<Long>?, val amounts: List<Int>?) :
    DeepLinkData
