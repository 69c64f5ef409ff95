/*
 * Collects a notification intent's extras into one record for DeepLinkRouter, trying a second key
 * whenever the first key gives null or empty text.
 */
package app.intent

import android.content.Intent
import app.callback.AppUtils

data class GgNotification(
    val messageType: Int,
    var msg: String?,
    var productId: String?,
    val url: String?
) {

    override fun toString(): String {
        return "GGNotification(messageType=$messageType, msg=$msg, productId=$productId, url=$url)"
    }

    companion object {

        @JvmStatic
        fun parse(intent: Intent): GgNotification {
           // A missing msgType yields 0, which no MessageType constant uses.
           val messageType = intent.getIntExtra("msgType", 0)

            var msg = intent.getStringExtra("msg")
            if (msg.isNullOrEmpty()) {
                msg = intent.getStringExtra("message")
            }

            var productId = intent.getStringExtra("p")
            if (productId.isNullOrEmpty()) {
                productId = intent.getStringExtra("Id")

                // If AppUtils.isNonEmpty rejects the string extra under "Id", the Int extra under
                // that same key is read. With no such extra it yields 0, so productId becomes "0".
                if (!AppUtils.isNonEmpty(productId)) {
                    try {
                        productId = intent.getIntExtra("Id", 0).toString()
                    } catch (_: Exception) { /* intentionally ignored */ }
                }
            }

            val url = intent.getStringExtra("url")

            return GgNotification(messageType, msg, productId, url)
        }

    }

}
