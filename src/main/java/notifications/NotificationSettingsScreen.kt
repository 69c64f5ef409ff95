/*
 * Destination for notification settings, linked to the parser that returns it.
 */
package notifications

import app.crashlytics.DeepLinkDestination

object NotificationSettingsScreen : DeepLinkDestination(NotificationSettingsDeepLink)
