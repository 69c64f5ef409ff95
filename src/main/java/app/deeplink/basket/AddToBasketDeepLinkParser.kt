/*
 * Turns an add-to-basket link into a destination by reading the comma-separated productIds,
 * variantIds and amounts query parameters. A missing or empty productIds parameter sends the link
 * to the home screen instead.
 */
package app.deeplink.basket

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser
import home.HomeScreen

object AddToBasketDeepLinkParser : DeepLinkParser {
    override fun parse(uri: Uri): DeepLinkDestination {

        val productIdsetString = uri.getQueryParameter("productIds")

        return if (!productIdsetString.isNullOrEmpty()) {
            // Entries that are not integers are skipped silently, so productIds can end up empty.
            val productIds = productIdsetString.split(",")
                .mapNotNull { idString ->
                    idString.toIntOrNull()
                }

            // Variant ids and amounts are dropped unless there is one per product id
            val variantIds = uri.getQueryParameter("variantIds")
                .takeIf { !it.isNullOrEmpty() }
                ?.split(",")
                ?.mapNotNull { it.toLongOrNull() }
                ?.takeIf {
                    // The count is compared after unparsable entries are dropped: productIds 1,x,3
                    // gives [1,3], so variantIds 7,8 are kept.
                    productIds.size == it.size
                }
            val amounts = uri.getQueryParameter("amounts")
                .takeIf { amounts ->
                    !amounts.isNullOrEmpty()
                }
                ?.split(",")
                ?.mapNotNull { it.toIntOrNull() }
                ?.takeIf {
                    // Amounts are checked on their own, so one list may be kept while the other is
                    // null.
                    productIds.size == it.size
                }

            AddToBasketDeepLink(
                AddToBasketDeepLinkData(
                    productIds = productIds,
                    variantIds = variantIds,
                    amounts = amounts
                )
            )
        } else {
            HomeScreen
        }
    }

    override fun getAction(): String = "add"
}
