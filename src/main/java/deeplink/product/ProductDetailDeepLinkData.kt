/*
 * Deep link payload holding only the product id string.
 */
package deeplink.product

import app.crashlytics.DeepLinkData

data class ProductDetailDeepLinkData(val productId: String) : DeepLinkData
