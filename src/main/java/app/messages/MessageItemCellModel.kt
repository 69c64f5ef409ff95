/*
 * Shows one conversation row, combining fixed text with live read and selection state. Read state
 * comes from the conversation repository and selection state from the selection manager, both
 * keyed by the conversation id. These sources feed the date and avatar LiveData. When selection
 * mode is on, the avatar icons follow selection instead of read status, and a row click toggles
 * selection instead of opening the detail.
 */
package app.messages

import android.graphics.drawable.Drawable
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import app.ClickAction
import app.HtmlFormatter
import app.LiveDataHasher
import app.datetime.RelativeDateFormatter
import app.messaging2.ConversationRepository
import app.messaging2.SelectionManager
import avatar.AvatarDrawableProvider
import com.v2.ui.recyclerview.CellModel
import extensions.mapLiveData
import extensions.switchMapTo

data class MessageItemCellModel(

    private val conversationId: String,
    val title: String,
    val subtitle: String,
    private val messageDetail: String,
    private val avatarProviderSelectionStatus: AvatarDrawableProvider,
    private val avatarProviderForReadStatus: AvatarDrawableProvider,
    private val dateTimeProvider: RelativeDateFormatter,
    private val messageDetailNavigatorClickListener: ClickAction,
    private val optionNavigatorClickListener: ClickAction,
    private val conversationRepository: ConversationRepository,
    private val selectionManager: SelectionManager,
    private val htmlFormatter: HtmlFormatter

) : CellModel {

    /**
     * The id depends only on the conversation id, so changes to the title or text do not change
     * the row's identity.
     */
    override val id: Any get() {
        return LiveDataHasher.hashLiveDataValues(conversationId)
    }

    val conversationState = conversationRepository.observeConversationRead(conversationId)

    val avatarDescription = conversationState.mapLiveData {
        dateTimeProvider.buildColoredDate(it)
    }

    val formattedMessageDetail = htmlFormatter.toSpanned(messageDetail, HtmlCompat.FROM_HTML_MODE_COMPACT)

    // avatarin secim durumunu dinler
    private val selectionMode = selectionManager.observeSelectionMode()

    // conversationIdyi dinler
    val isSelected = selectionManager.observeIsSelected(conversationId)

    /**
     * Background and check icons come from two separate providers, one fed by read state and one
     * fed by selection state.
     */
    private val readAvatarIcon = conversationState.mapLiveData(avatarProviderForReadStatus::getBackground)
    private val selectedAvatarIcon = isSelected.mapLiveData(avatarProviderSelectionStatus::getBackground)
    private val unreadAvatarIcon = conversationState.mapLiveData(avatarProviderForReadStatus::getCheckIcon)
    private val unselectedAvatarIcon = isSelected.mapLiveData(avatarProviderSelectionStatus::getCheckIcon)

    /**
     * When selection mode is true, the icon follows the selection background. When it is false or
     * null, it follows the read-state background.
     */
    val avatarIcon = selectionMode.switchMapTo {
        if (it) selectedAvatarIcon
        else readAvatarIcon
    }

    /**
     * Same switch as avatarIcon, but for the check icons.
     */
    val alternateAvatarIcon = selectionMode.switchMapTo {
        if (it) unselectedAvatarIcon
        else unreadAvatarIcon
    }

    private fun toggleSelection() {
        // A null selection value counts as not selected, so the first tap selects the row.
        if (isSelected.value != true) select()
        else deselect()
    }

    private fun select() {
        selectionManager.select(conversationId)
    }

    private fun deselect() {
        selectionManager.deselect(conversationId)
    }


    fun onItemClick() {
        // Until selection mode emits true, including while its value is still null, a click opens
        // the message detail.
        if (selectionMode.value != true)
            messageDetailNavigatorClickListener.onClick()
        else
            toggleSelection()
    }

    fun onOptionClick() = optionNavigatorClickListener.onClick()
}
