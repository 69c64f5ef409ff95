/*
 * Deep-link parser under the key "notificationcenter" that sends every matching URI to the
 * notification center route.
 */
package app.notification

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser

object NotificationCenterDeepLinkHandler : DeepLinkParser {

    override fun resolve(uri: Uri): DeepLinkDestination {
        return NotificationCenterRoute
    }

    override fun getKey(): String = "notificationcenter"

}
