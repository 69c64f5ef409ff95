/*
 * Opens a conversation's detail screen and marks that conversation read when clicked. The
 * navigation manager is held weakly, and equality and hashing use the conversation type, id and
 * current manager referent.
 */
package messaging

import app.ClickAction
import app.NavigationManager
import app.messaging2.ConversationRepository
import com.v2.model.MessagingModels.ConversationCalledFrom
import com.v2.model.MessagingModels.ConversationType
import com.v2.ui.profile.messaging.messagedetail.MessageDetailFragment
import java.lang.ref.WeakReference

class MessageDetailClickHandler(
    private val conversationType: ConversationType,
    private val conversationId: String,
    private val conversationRepository: ConversationRepository,
    ggFragmentManager: NavigationManager,
) : ClickAction {
    /**
     * A weak reference keeps the handler from holding the navigation manager alive; once it is
     * collected, onClick does nothing.
     */
    private val fragmentManagerRef = WeakReference(ggFragmentManager)

    override fun onClick() {
        val fragmentManager = fragmentManagerRef.get() ?: return
        // Only SYSTEM maps to the system origin; every other type opens as a user conversation.
        val calledFrom =
            when (conversationType) {
                ConversationType.SYSTEM -> ConversationCalledFrom.SYSTEM
                ConversationType.USER -> ConversationCalledFrom.USER
                else -> ConversationCalledFrom.USER
            }

        // The read flag is set only after the fragment has been shown.
        fragmentManager.showFragment(MessageDetailFragment.createConversationSkipHide(conversationId, calledFrom), true)
        conversationRepository.setConversationRead(conversationId, true)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageDetailClickHandler) return false
        if (conversationType != other.conversationType) return false
        if (conversationId != other.conversationId) return false
        // Compares the current referents, so two handlers whose managers were both collected match
        // on null.
        if (fragmentManagerRef.get() != other.fragmentManagerRef.get()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = conversationType.hashCode()
        result = 31 * result + conversationId.hashCode()
        // Once the referent is cleared, the manager contributes 0, so the hash can differ from
        // earlier calls.
        result = 31 * result + (fragmentManagerRef.get()?.hashCode() ?: 0)
        return result
    }
}
