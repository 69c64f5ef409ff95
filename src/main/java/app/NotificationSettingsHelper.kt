package app

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/**
 * Reads whether the system lets the app show notifications, and opens the app's notification
 * settings page so the user can change it.
 */
class NotificationSettingsHelper(private val activity: Activity) {

    fun areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(activity).areNotificationsEnabled()

    /**
     * As its one reader (NotificationSettingsCellModel.isSwitchEnabled) takes it: true while the system lets the app
     * notify, when each settings switch shows its setting's state.
     */
    fun isNotificationSettingsDisabled(): Boolean = areNotificationsEnabled()

    fun openNotificationSettings() {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            intent.putExtra("app_package", activity.packageName)
            intent.putExtra("app_uid", activity.applicationInfo.uid)
        } else {
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        }
        activity.startActivity(intent)
    }
}
