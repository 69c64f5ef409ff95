/*
 * Builds the flat cell list for the notification settings screen, using the injected creators for
 * setting and separator cells.
 */
package notificationsettings2

import com.v2.ui.profile.inbox.settings.data.NotificationSettingsItem
import com.v2.ui.recyclerview.CellDescription

class NotificationCellListBuilder(
    private val cellCreator: NotificationCellCreator,
    private val separatorCellCreator: SeparatorCellCreator,
) {

    fun createCells(list: List<NotificationSettingsItem>?): List<CellDescription> {
        val cells = ArrayList<CellDescription>()

        // A null list gives an empty list, never null.
        if (list == null) {
            return cells
        }

        // Each item adds two cells, its setting and then a separator tagged with its id; three
        // items give six cells.
        for (item in list) {
            cells.add(cellCreator.createNotificationCell(item))
            cells.add(separatorCellCreator.createSeparatorCell(item.id))
        }

        return cells
    }
}
