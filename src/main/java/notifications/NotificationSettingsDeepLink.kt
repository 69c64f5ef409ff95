/*
 * Parser for the notificationsettings path, whose parse ignores the URI and always returns
 * NotificationSettingsScreen.
 */
package notifications

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser

object NotificationSettingsDeepLink : DeepLinkParser {
    override fun parse(uri: Uri): DeepLinkDestination = NotificationSettingsScreen

    override fun getPath() = "notificationsettings"
}
