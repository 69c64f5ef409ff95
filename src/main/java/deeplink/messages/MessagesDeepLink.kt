/*
 * Destination for the message list deep link, resolved by MessagesDeepLinkParser.
 */
package deeplink.messages

import app.crashlytics.DeepLinkDestination

data class MessagesDeepLink(
    override val data: MessagesDeepLinkData
) : DeepLinkDestination(MessagesDeepLinkParser, data)
