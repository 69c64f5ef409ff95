/*
 * Destination reached from basket deep links, tied to their matcher.
 */
package deeplink.basket

import app.crashlytics.DeepLinkDestination

object BasketRouteHandler: DeepLinkDestination(BasketDeeplinkMatcher)
