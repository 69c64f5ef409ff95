/*
 * Parser object for message-detail links; it adds no members of its own.
 */
package app.messagedetail

import app.crashlytics.DeepLinkParser

object MessageDetailDeepLinkType : DeepLinkParser {
}
