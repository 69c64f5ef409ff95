/*
 * Binds notification setting cells to their layout under a fixed view type number.
 */
package app.notificationsettings

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object NotificationSettingsViewType : CellType {

    override val viewType: Int
        get() = 17

    override val layoutId: Int
        get() = R.layout.cell_notification_settings
}
