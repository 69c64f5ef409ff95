/*
 * Chooses where the app opens for a notification intent. The intent is parsed into a
 * GgNotification, and a non-empty url in it is handed to the resolver. Otherwise the message type
 * selects a fixed destination, with the home screen as the fallback.
 */
package app.intent

import android.content.Intent
import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkResolver
import app.solditems.SoldItemsDeepLink
import deeplink.messages.MessagesDeepLink
import deeplink.messages.MessagesDeepLinkData
import deeplink.product.ProductDetailDeepLink
import deeplink.product.ProductDetailDeepLinkData
import home.HomeScreen
import overview.OverviewDestination
import zenvetra.ZenveTra
import zenvetra.ZenveTraData

class DeepLinkRouter(private val deepLinkResolver: DeepLinkResolver) {

    fun route(intent: Intent): DeepLinkDestination {
        val ggNotification = GgNotification.parse(intent)

        // The url takes priority over the message type: whenever the url is non-empty, the type is
        // never looked at.
        val safeDeepLink = ggNotification.url
        if (!safeDeepLink.isNullOrEmpty()) {
            // The fresh intent carries only the parsed URI, so the resolver sees none of the
            // original intent's extras.
            val intent = Intent().apply {
                setData(Uri.parse(safeDeepLink))
            }
            return deepLinkResolver.resolveIntent(intent)
        } else when (ggNotification.messageType) {
            MessageType.NEED_SHIPMENT -> return SoldItemsDeepLink

            MessageType.RETURN_ITEM_SHIPPED -> return SoldItemsDeepLink

            MessageType.ON_ITEM_SHIPPED -> return OverviewDestination

            MessageType.NEED_PAYMENT -> {
                return OverviewDestination
            }

            MessageType.ON_OVERBID -> {
                // A null productId throws NullPointerException here instead of falling back to
                // another destination.
                val data = ProductDetailDeepLinkData(ggNotification.productId!!)
                return ProductDetailDeepLink(data)
            }

            MessageType.ON_LOSING_ITEM -> {
                val data = ProductDetailDeepLinkData(ggNotification.productId!!)
                return ProductDetailDeepLink(data)
            }

            MessageType.ON_NEW_MESSAGE -> {
                val data = MessagesDeepLinkData(ggNotification.msg)
                return MessagesDeepLink(data)
            }

            MessageType.MESSAGE -> {
                val data = MessagesDeepLinkData(ggNotification.msg)
                return MessagesDeepLink(data)
            }

            MessageType.BUYER_APPROVED_ITEM_FOR_SELLER -> {
                return SoldItemsDeepLink
            }

            MessageType.BUYER_APPROVED_ITEM_FOR_BUYER -> {
                return OverviewDestination
            }

            MessageType.WEB_VIEW -> {
                val data = ZenveTraData(Uri.parse("https://www.marketplace.example"))
                return ZenveTra(data)
            }
        }

        return HomeScreen
    }
}
