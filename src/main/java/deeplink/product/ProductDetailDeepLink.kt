/*
 * Product-detail destination that ties its data to ProductDeepLinkParser.
 */
package deeplink.product

import app.crashlytics.DeepLinkDestination

data class ProductDetailDeepLink(override val data: ProductDetailDeepLinkData) :
        DeepLinkDestination(ProductDeepLinkParser, data)
