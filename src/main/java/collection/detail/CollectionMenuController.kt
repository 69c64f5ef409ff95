/*
 * Wraps the collection-detail menu and wires click callbacks for its delete and share items, which
 * always consume the click. It also remembers the requested visibility of those two items, so
 * hiding and re-showing the messaging group can restore them.
 */
package collection.detail

import android.view.Menu
import android.view.MenuItem
import com.elrino.R

class CollectionMenuController(private val menu: Menu) {
    private val deleteItem: MenuItem = menu.findItem(R.id.menu_collection_delete)
    private val shareItem: MenuItem = menu.findItem(R.id.menu_collection_share)
    /**
     * These flags start from the items' inflated visibility and hold the last requested state,
     * independent of the messaging group's visibility.
     */
    private var deleteVisible = deleteItem.isVisible
    private var shareVisible = shareItem.isVisible

    fun setDeleteVisible(visible: Boolean) {
        deleteVisible = visible
        deleteItem.setVisible(visible)
    }

    fun setShareVisible(visible: Boolean) {
        shareVisible = visible
        shareItem.setVisible(visible)
    }

    fun setMessagingVisible(visible: Boolean) {
        menu.setGroupVisible(R.id.menu_messaging_group_user, visible)
        // Example: with deleteVisible true, passing false hides delete, and a later call with true
        // shows it again; with deleteVisible false, delete stays hidden either way.
        deleteItem.setVisible(deleteVisible && visible)
        shareItem.setVisible(shareVisible && visible)
    }

    fun setDeleteClickListener(onClick: () -> Unit) {
        deleteItem.setOnMenuItemClickListener {
            onClick()
            return@setOnMenuItemClickListener true
        }
    }

    fun setShareClickListener(onClick: () -> Unit) {
        shareItem.setOnMenuItemClickListener {
            onClick()
            return@setOnMenuItemClickListener true
        }
    }
}
