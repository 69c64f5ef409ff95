/*
 * Deep link destination for "dd", whose default search data sets sourceApp to "dd".
 */
package app.deeplink.scheme

import app.crashlytics.DeepLinkDestination
import search.deeplink.SearchDeepLinkData

object DdDeepLink : DeepLinkDestination(
    DdUriHandler
) {
    fun createDefaultConfig() = SearchDeepLinkData(sourceApp = "dd")
}
