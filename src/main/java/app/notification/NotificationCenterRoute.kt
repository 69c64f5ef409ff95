package app.notification

import app.crashlytics.DeepLinkDestination

/**
 * The route is built with its handler, linking the destination back to the parser that produces
 * it.
 */
object NotificationCenterRoute : DeepLinkDestination(NotificationCenterDeepLinkHandler)
