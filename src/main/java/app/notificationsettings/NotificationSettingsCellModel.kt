/*
 * Holds the state of one notification setting row in a list, reports switch changes to a callback
 * along with the row's item id, and delegates its decoration to the given CellDecoration, which is
 * empty by default.
 */
package app.notificationsettings

import app.LiveDataHasher
import app.ResultCallback
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration

data class NotificationSettingsCellModel(
    private val itemId: String,
    val title: String,
    val description: String,
    private val isEnabled: Boolean,
    private val isNotificationSettingsDisabled: Boolean,
    private val switchCheckedListener: ResultCallback,
    private val cellDecoration: CellDecoration = EmptyCellDecoration
) : CellModel, CellDecoration by cellDecoration {

    /**
     * The id is derived from itemId alone, so two rows with the same itemId get the same id even
     * if their title or state differ.
     */
    override val id: Any get() = LiveDataHasher.hashLiveDataValues(itemId)

    fun setSwitchChecked(switchState: Boolean) = switchCheckedListener.onResult(switchState, itemId)

    // The switch only reflects isEnabled while isNotificationSettingsDisabled is set; otherwise it is off
    fun isSwitchEnabled() = if (isNotificationSettingsDisabled) {
        isEnabled
    } else {
        isNotificationSettingsDisabled
    }
}
