/*
 * Backs one inbox row: it holds the row's title, message and preformatted date, and builds its
 * avatar drawables from LiveData streams that the notification store and the selection manager
 * publish for this item. The read and selected flags are mapped to drawables, and both avatar
 * streams switch between the selection-mode drawables and the normal ones whenever selection mode
 * changes. A tap goes to the click action outside selection mode and toggles this item's selection
 * inside it, while a long press always goes to the long-click action.
 */
package app.notification2

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import app.ClickAction
import app.ContextResources
import app.LiveDataHasher
import app.messaging2.SelectionManager
import app.notification3.NotificationStore
import com.elrino.R
import com.v2.ui.recyclerview.CellModel
import extensions.mapLiveData
import extensions.switchMapTo

/***
 * Model for a single inbox message cell inside RecyclerView
 */
data class InboxItemCellModel(
    private val itemId: String,
    val title: String,
    val message: String,
    val date: String,
    private val category: String,
    private val resourceHelper: ContextResources,
    private val repository: NotificationStore,
    private val selectionManager: SelectionManager,
    private val clickListener: ClickAction,
    private val longClickListener: ClickAction,
) : CellModel {

    val readState: LiveData<Boolean> = repository.observeRead(itemId)
    /**
     * Backed by the store's containment check for this id, not by its read check.
     */
    val unreadState: LiveData<Boolean> = repository.observeContains(itemId)

    val selectedState: LiveData<Boolean> = selectionManager.observeIsSelected(itemId)
    private val selectionModeState: LiveData<Boolean> = selectionManager.observeSelectionMode()

    /**
     * Each icon stream recomputes its drawable whenever its source flag emits: the read flag
     * chooses the category and user-avatar drawables, and the selected flag chooses the check
     * icon.
     */
    private val readIcon: LiveData<Drawable> = readState.mapLiveData(::getCategoryIcon)
    private val unreadIcon: LiveData<Drawable> = readState.mapLiveData(::getAvatarBackground)
    private val selectedIcon: LiveData<Drawable> = selectedState.mapLiveData(::getCheckIcon)
    /**
     * Emits the same system avatar drawable on every selected-flag change, whatever the flag's
     * value.
     */
    private val unselectedIcon: LiveData<Drawable> = selectedState.mapLiveData { getSystemAvatarBackground() }

    /**
     * While selection mode is on, this shows the blue check or a transparent drawable, depending
     * on the selected flag; otherwise it shows the category icon for the read state.
     */
    val readAvatar = selectionModeState.switchMapTo { isActive ->
        if (isActive) selectedIcon else readIcon
    }

    val unreadAvatar = selectionModeState.switchMapTo { isActive ->
        if (isActive) unselectedIcon else unreadIcon
    }

    /**
     * The category must exactly match a localized resource string; any category that matches
     * neither string falls back to the campaign icon.
     */
    private fun getCategoryIcon(isRead: Boolean): Drawable = when (category) {
        resourceHelper.getString(R.string.notification_inbox_category_notifications) -> getNotificationIcon(isRead)
        resourceHelper.getString(R.string.notification_inbox_category_campaigns) -> getCampaignIcon(isRead)
        else -> getCampaignIcon(isRead)
    }

    private fun getNotificationIcon(isRead: Boolean): Drawable = when {
        // The non-null assertions in these helpers throw if a resource lookup returns null.
        isRead -> resourceHelper.getDrawable(R.drawable.ic_alert_read)!!
        else -> resourceHelper.getDrawable(R.drawable.ic_alert_unread)!!
    }

    private fun getCampaignIcon(isRead: Boolean): Drawable = when {
        isRead -> resourceHelper.getDrawable(R.drawable.ic_megaphone_read)!!
        else -> resourceHelper.getDrawable(R.drawable.ic_megaphone_unread)!!
    }

    private fun getAvatarBackground(isRead: Boolean): Drawable = when {
        isRead -> resourceHelper.getDrawable(R.drawable.message_avatar_bg_user_read)!!
        else -> resourceHelper.getDrawable(R.drawable.message_avatar_bg_user_unread)!!
    }

    private fun getSystemAvatarBackground(): Drawable =
        resourceHelper.getDrawable(R.drawable.message_avatar_bg_system)!!

    /**
     * The unselected case yields a transparent ColorDrawable instead of null, so the avatar always
     * has a drawable to draw.
     */
    private fun getCheckIcon(isRead: Boolean): Drawable = when {
        isRead -> resourceHelper.getDrawable(R.drawable.ic_check_blue)!!
        else -> ColorDrawable(resourceHelper.getColor(R.color.transparent))
    }

    fun onLongClick() {
        longClickListener.onClick()
    }

    fun onItemClick() {
        // A selection-mode value of null counts as off, so the click action runs.
        if (selectionModeState.value != true) {
            clickListener.onClick()
        } else {
            toggleReadState()
        }
    }

    /**
     * Despite the names used here, this flips selection, not read state: an unselected item, or
     * one whose selected flag is null, gets selected, and a selected one gets deselected.
     */
    private fun toggleReadState() {
        if (selectedState.value != true) {
            markAsRead()
        } else {
            markAsUnread()
        }
    }

    private fun markAsRead() = selectionManager.select(itemId)

    private fun markAsUnread() = selectionManager.deselect(itemId)

    /**
     * The id depends only on itemId, so changes to title, date or state keep the same id.
     */
    override val id: Any get() = LiveDataHasher.hashLiveDataValues(itemId)
}
