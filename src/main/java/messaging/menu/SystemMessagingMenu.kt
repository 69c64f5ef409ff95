/*
 * Drives the system-message group of a menu that is fetched lazily on first use. Only the delete
 * item is handled, and filter calls do nothing. The remembered delete flag lets a group toggle
 * restore the item's last requested visibility.
 */
package messaging.menu

import android.view.Menu
import android.view.MenuItem
import com.elrino.R
import dagger.Lazy

class SystemMessagingMenu(
    val menu: Lazy<Menu>
) : MessagingMenuItems {

    private val deleteMenuItem: MenuItem by lazy {
        menu.get().findItem(R.id.menuMessagingGroupSystem_item_deleteConversations)
    }

    private var visible: Boolean = false

    override fun setGroupVisible(groupVisible: Boolean) {
        menu.get().setGroupVisible(R.id.menu_messaging_group_system, groupVisible)
        // The item shows only when both the group and the last setDeleteVisible value are true.
        deleteMenuItem.isVisible = groupVisible && visible
    }

    override fun setFilterVisible(filterVisible: Boolean) = Unit

    override fun setDeleteClickListener(onClick: () -> Unit) {
        deleteMenuItem.setOnMenuItemClickListener {
            onClick()
            true
        }
    }

    override fun setFilterClickListener(onClick: () -> Unit) = Unit

    override fun setDeleteVisible(deleteVisible: Boolean) {
        visible = deleteVisible
        deleteMenuItem.isVisible = deleteVisible
    }
}
