/*
 * Turns one notification setting item into a list cell by copying its id, name, description and
 * enabled flag into a cell model, together with one shared toggle callback.
 */
package notificationsettings2

import app.NotificationSettingsHelper
import app.ResultCallback
import app.notificationsettings.NotificationSettingsCellModel
import app.notificationsettings.NotificationSettingsViewType
import com.v2.ui.profile.inbox.settings.data.NotificationSettingsItem
import com.v2.ui.recyclerview.CellDescription

class NotificationCellCreator(
    private val checkedListener: ResultCallback,
    private val notificationSettingsHelper: NotificationSettingsHelper,
) {

    fun createNotificationCell(item: NotificationSettingsItem): CellDescription {
        val notificationCellModel = NotificationSettingsCellModel(
            item.id,
            item.name,
            item.description,
            item.enabled,
            notificationSettingsHelper.isNotificationSettingsDisabled(),
            checkedListener
        )

        return CellDescription(NotificationSettingsViewType, notificationCellModel)
    }
}
