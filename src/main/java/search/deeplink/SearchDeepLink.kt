/*
 * Pairs parsed search link data with SearchDeepLinkParser as a DeepLinkDestination.
 */
package search.deeplink

import app.crashlytics.DeepLinkDestination

data class SearchDeepLink(override val data: SearchDeepLinkData) :
    DeepLinkDestination(SearchDeepLinkParser, data)
