/*
 * Send-message deep link destination carrying its parsed message data.
 */
package app.deeplink.sendmessage

import app.crashlytics.DeepLinkDestination

data class SendMessageDeepLink(override val data: SendMessageDeepLinkData) :
    DeepLinkDestination(SendMessageDeepLinkParser, data)
