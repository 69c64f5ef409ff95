/*
 * Destination that ties collection data to CollectionDeepLinkParser.
 */
package deeplink.collection

import app.crashlytics.DeepLinkDestination

data class CollectionDetailDeepLink(override val data: CollectionDetailDeepLinkData) : DeepLinkDestination(CollectionDeepLinkParser, data)
