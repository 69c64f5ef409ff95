/*
 * Ties inbox message cells to the message row layout, using a fixed view-type value.
 */
package app.notification2

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object InboxMessageViewType : CellType {
    override val layoutId: Int get() {
        return R.layout.row_notification_inbox_message
    }

    override val viewType: Int get() {
        return 17
    }
}
