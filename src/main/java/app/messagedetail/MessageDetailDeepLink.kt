/*
 * Message-detail destination pairing its conversation data with MessageDetailDeepLinkType as
 * parser.
 */
package app.messagedetail

import app.crashlytics.DeepLinkDestination

data class MessageDetailDeepLink(
    override val data: MessageDetailDeepLinkData,
) : DeepLinkDestination(MessageDetailDeepLinkType, data)
