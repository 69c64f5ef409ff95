/*
 * Payload for the messages destination; message defaults to null.
 */
package deeplink.messages

import app.crashlytics.DeepLinkData

data class MessagesDeepLinkData(
    val message: String? = null
) : DeepLinkData
