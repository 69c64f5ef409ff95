/*
 * Recipient nick and product details parsed from a send-message deep link.
 */
package app.deeplink.sendmessage

import app.crashlytics.DeepLinkData

data class SendMessageDeepLinkData(
    val nick: String,
    val saleCode: String,
    val productId: String,
    val productTitle: String
) : DeepLinkData
