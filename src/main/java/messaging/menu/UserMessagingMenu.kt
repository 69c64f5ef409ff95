/*
 * Drives the user-message group of a lazily fetched menu through its delete and filter items. Each
 * item's requested visibility is stored. Hiding and then reshowing the group returns each item to
 * its last requested state instead of showing everything.
 */
package messaging.menu

import android.view.Menu
import android.view.MenuItem
import com.elrino.R
import dagger.Lazy

class UserMessagingMenu(
    val menu: Lazy<Menu>
) : MessagingMenuItems {

    private var deleteVisible = false
    private var filterVisible = false

    private val filterMenuItem: MenuItem by lazy {
        menu.get().findItem(R.id.menuMessagingGroupUser_item_filter)
    }

    private val deleteMenuItem: MenuItem by lazy {
        menu.get().findItem(R.id.menuMessagingGroupUser_item_deleteConversations)
    }

    override fun setGroupVisible(groupVisible: Boolean) {
        menu.get().setGroupVisible(R.id.menu_messaging_group_user, groupVisible)
        deleteMenuItem.isVisible = groupVisible && deleteVisible
        filterMenuItem.isVisible = groupVisible && filterVisible
    }

    override fun setFilterVisible(filterVisible: Boolean) {
        this.filterVisible = filterVisible
        filterMenuItem.isVisible = filterVisible
    }

    override fun setDeleteClickListener(onClick: () -> Unit) {
        deleteMenuItem.setOnMenuItemClickListener {
            onClick()
            // Returning true tells Android the click was consumed, so no further handling of this
            // item runs.
            true
        }
    }

    override fun setFilterClickListener(onClick: () -> Unit) {
        filterMenuItem.setOnMenuItemClickListener {
            onClick()
            true
        }
    }

    override fun setDeleteVisible(deleteVisible: Boolean) {
        this.deleteVisible = deleteVisible
        // Sets the item directly even while the group is hidden; the stored flag is what
        // setGroupVisible reuses later.
        deleteMenuItem.isVisible = deleteVisible
    }
}
