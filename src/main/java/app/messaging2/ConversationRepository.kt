/*
 * Keeps the conversation list in a MutableLiveData and exposes both snapshot reads and observable
 * views of it. Each mutator, except setConversationRead, builds a new list from the current value
 * and publishes it, and every read treats a missing value as empty. Derived streams such as unread
 * state and per-conversation read state are mapped from that single source, so every change
 * reaches them. Since these mutators call LiveData setValue, they must run on the main thread.
 */
package app.messaging2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.v2.model.MessagingModels
import extensions.mapLiveData
import extensions.orFalse

class ConversationRepository {

    private val Conversation = MutableLiveData<List<MessagingModels.Conversation>>()

    val conversations: List<MessagingModels.Conversation>
        get() = Conversation.value.orEmpty()

    /**
     * Appends without checking for duplicates, so a conversation added twice appears twice;
     * copying into a new ArrayList means the list already published is not changed.
     */
    fun addConversations(conversations: List<MessagingModels.Conversation>) {
        val current = Conversation.value.orEmpty()
        val updated = ArrayList(current).apply {
            addAll(conversations)
        }
        Conversation.value = updated
    }

    /**
     * Returns without emitting when there is no list yet or the id is not found.
     */
    fun setConversationRead(conversationId: String, isRead: Boolean) {
        val currentList = Conversation.value ?: return
        val conversation = currentList.firstOrNull {
            it.conversationId == conversationId
        } ?: return

        // Changes the shared conversation object in place, so any holder of the earlier list sees
        // the new flag too.
        conversation.isRead = isRead
        // The same list is set again so observers get notified of the change
        Conversation.value = currentList
    }

    /**
     * Example: list [a, b, c] with ids {b, x} becomes [a, c]; unknown ids are ignored, and an
     * empty set still emits an unchanged copy.
     */
    fun removeConversations(conversationIds: Set<String>) {
        val current = Conversation.value.orEmpty()
        val updated = ArrayList(current)

        conversationIds.forEach { id ->
            updated.removeAll { it.conversationId == id }
        }

        Conversation.value = updated
    }

    fun observeConversations(): LiveData<List<MessagingModels.Conversation>> {
        return Conversation.mapLiveData { it }
    }

    /**
     * Only conversations whose isRead equals false count as unread, so an empty list maps to
     * false.
     */
    fun observeHasUnread(): LiveData<Boolean> {
        return Conversation.mapLiveData { list ->
            list.any { it.isRead == false }
        }
    }

    fun isEmpty(): Boolean {
        return Conversation.value.isNullOrEmpty()
    }

    fun isConversationRead(conversationId: String): Boolean {
        return Conversation.value
            ?.firstOrNull { it.conversationId == conversationId }
            ?.isRead.orFalse()
    }

    /**
     * Maps twice, first to the matching conversation or null and then to its read flag, so
     * removing the conversation feeds null into the second step.
     */
    fun observeConversationRead(conversationId: String): LiveData<Boolean> {
        val conversationLiveData = Conversation.mapLiveData { list ->
            list.firstOrNull { it.conversationId == conversationId }
        }

        return conversationLiveData.mapLiveData { conversation ->
            conversation?.isRead.orFalse()
        }
    }

    /**
     * Copies the given list so later changes to the caller's list do not reach the stored value.
     */
    fun replaceConversations(conversations: List<MessagingModels.Conversation>) {
        Conversation.setValue(ArrayList(conversations))
    }
}
