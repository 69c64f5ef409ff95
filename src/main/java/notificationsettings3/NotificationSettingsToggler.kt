/*
 * Receives switch results for notification settings and saves them, except for changes flagged as
 * made by code.
 */
package notificationsettings3

import app.ResultCallback
import extensions.orTrue
import notificationsettings4.NotificationSettingsRuntimeRepository

class NotificationSettingsToggler(
    private val notificationSettingsRuntimeRepository: NotificationSettingsRuntimeRepository
) : ResultCallback {
    override fun onResult(isChecked: Boolean, id: String) {
        val item = notificationSettingsRuntimeRepository.findItemById(id)
        // A switch changed from code only clears its flag and is not saved
        if (item?.switchedProgrammatically.orTrue()) {
            item?.switchedProgrammatically = false
            return
        }
        // Reached only when the programmatic-switch check fails, for example on a user tap after
        // an earlier onResult cleared the flag.
        notificationSettingsRuntimeRepository.updateSetting(id, isChecked)
    }
}
