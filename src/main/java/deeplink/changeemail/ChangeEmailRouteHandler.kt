/*
 * Destination reached from change-email deep links, tied to their matcher.
 */
package deeplink.changeemail

import app.crashlytics.DeepLinkDestination

object ChangeEmailRouteHandler: DeepLinkDestination(ChangeEmailDeeplinkMatcher)
