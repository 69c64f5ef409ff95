package deeplink.product

import app.crashlytics.DeepLinkDestination

/**
 * Routes back to ProductDeepLinkParser; getData returns the same data passed in.
 */
data class ProductDetailDeepLink(private val data: ProductDetailDeepLinkData) :
        DeepLinkDestination(ProductDeepLinkParser, data) {
    override fun getData() = data
}
