/*
 * Collection id taken from the deep link, or null when the Uri has no last segment.
 */
package deeplink.collection

import app.crashlytics.DeepLinkData

data class CollectionDetailDeepLinkData(val collectionId: String? = null) : DeepLinkData
