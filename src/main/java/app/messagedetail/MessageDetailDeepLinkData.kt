/*
 * Message-detail deep-link payload; conversationID is optional and defaults to null.
 */
package app.messagedetail

import app.crashlytics.DeepLinkData

data class MessageDetailDeepLinkData(
    val conversationID: String? = null,
) : DeepLinkData
