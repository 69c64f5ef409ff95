/*
 * Wraps the delete item of a favourites menu to toggle its visibility and attach a click callback.
 */
package app.watchlist

import android.view.Menu
import android.view.MenuItem
import com.elrino.R

class FavoriteMenuHolder(private val menu: Menu) {
    /**
     * Looked up once at construction, so the menu must already hold this item; a missing item
     * makes the non-null field assignment throw.
     */
    private val deleteItem: MenuItem = menu.findItem(R.id.menu_fav_item_delete)

    fun setDeleteVisible(isVisible: Boolean) {
        deleteItem.isVisible = isVisible
    }

    fun setOnDeleteClick(onClick: () -> Unit) {
        deleteItem.setOnMenuItemClickListener {
            onClick()
            true
        }
    }
}
