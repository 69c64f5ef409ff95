package app

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/**
 * Tells whether the system lets the app show notifications, and opens the system's notification
 * settings of the app.
 */
class SettingsHelper(private val activity: Activity) {

    fun areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(activity).areNotificationsEnabled()

    fun isEnabled(): Boolean = areNotificationsEnabled()

    fun isNotificationSettingsDisabled(): Boolean = !areNotificationsEnabled()

    fun openNotificationSettings() {
        activity.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        )
    }

    fun openSettings() = openNotificationSettings()
}
