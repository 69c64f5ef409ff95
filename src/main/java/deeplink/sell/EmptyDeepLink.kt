/*
 * Singleton destination bound to SellDeepLinkHandler that passes no data.
 */
package deeplink.sell

import app.crashlytics.DeepLinkDestination

object EmptyDeepLink : DeepLinkDestination(SellDeepLinkHandler)
