/*
 * Resolves "messages" links. A URI with no path segments opens the message list; otherwise the
 * last segment becomes the message-detail link's data.
 */
package deeplink.messages

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser
import app.messagedetail.MessageDetailDeepLink
import app.messagedetail.MessageDetailDeepLinkData

object MessagesDeepLinkParser : DeepLinkParser {
    override fun getName(): String = "messages"

    override  fun parse(uri: Uri): DeepLinkDestination {
      val lastPath = uri.pathSegments
        if (lastPath.isEmpty()) {
            return MessagesDeepLink(MessagesDeepLinkData())
        }
        else{
            // With several segments, such as /a/b, only b is passed on.
            return MessageDetailDeepLink(MessageDetailDeepLinkData(uri.lastPathSegment))
        }
    }
}
