/*
 * Parses the "sendmessage" deep link by reading four required query parameters into
 * SendMessageDeepLinkData.
 */
package app.deeplink.sendmessage

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser

object SendMessageDeepLinkParser : DeepLinkParser {
    override fun getKey(): String = "sendmessage"

    override fun parse(uri: Uri): DeepLinkDestination {
        // All four parameters (to, salecode, productid, producttitle) are required; a missing one
        // makes !! throw a NullPointerException.
        val nick = uri.getQueryParameter("to")!!
        val saleCode = uri.getQueryParameter("salecode")!!
        val productId = uri.getQueryParameter("productid")!!
        val productTitle = uri.getQueryParameter("producttitle")!!
        val data = SendMessageDeepLinkData(nick, saleCode, productId, productTitle)
        return SendMessageDeepLink(data)
    }
}
