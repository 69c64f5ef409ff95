/*
 * Deep link destination that pairs browser link data with BrowserDeepLinkResolver.
 */
package app.deeplink.browser

import app.crashlytics.DeepLinkDestination

data class BrowserDeepLink(override val data: BrowserDeepLinkData) :
    DeepLinkDestination(BrowserDeepLinkResolver, data)
