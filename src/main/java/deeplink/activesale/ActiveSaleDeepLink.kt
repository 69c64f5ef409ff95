/*
 * Destination with no data, bound to the active-sale parser.
 */
package deeplink.activesale

import app.crashlytics.DeepLinkDestination

object ActiveSaleDeepLink : DeepLinkDestination(ActiveSaleDeepLinkMatcher)
