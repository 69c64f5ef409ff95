/*
 * Single shared destination for unsold-items links, carrying no data.
 */
package deeplink.unsolditems

import app.crashlytics.DeepLinkDestination

object UnsoldItemsDeepLink
    : DeepLinkDestination(UnsoldItemsDeepLinkParser)
