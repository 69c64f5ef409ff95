/*
 * Keeps the in-memory notification list in one LiveData and offers both snapshot reads and derived
 * observables over it. Writes either mutate a Message in place and re-set the same list, or
 * replace the list with a fresh copy. The derived LiveData values are recomputed through
 * mapLiveData on each new emission.
 */
package app.notification3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import extensions.mapLiveData
import extensions.orFalse
import messaging.Message

class NotificationStore {

    private val notifications = MutableLiveData<List<Message>>()

    /**
     * setValue must run on the main thread. Re-setting the same list instance after mutating the
     * message is what lets observers see the read change. An unknown id or an unset list does
     * nothing.
     */
    fun markRead(conversationId: String, read: Boolean) {
        val notifications = notifications.getValue() ?: return
        val notification = notifications.find { it.id == conversationId } ?: return
        notification.setRead(read)
        this.notifications.setValue(notifications)
    }

    fun removeNotifications(ids: Set<String>) {
        // Works on a copy, so the previously emitted list is never changed, and an unset list is
        // treated as empty.
        val notifications = arrayListOf<Message>()
                .apply { addAll(notifications.getValue() ?: arrayListOf()) }
        ids.forEach { id -> notifications.removeAll { it.id == id } }
        this.notifications.setValue(notifications.toList())
    }

    fun getNotifications(): List<Message> {
        return notifications.getValue() ?: emptyList()
    }

    fun getNotificationsLiveData(): LiveData<List<Message>> {
        return notifications.mapLiveData { it }
    }

    fun isEmpty(): Boolean {
        return notifications.getValue().isNullOrEmpty()
    }

    // True when a notification with the given id is in the list
    fun observeContains(id: String): LiveData<Boolean> {
        return notifications.mapLiveData { list ->
            val notification = list.firstOrNull { it.id == id }
            // With no match, or with an empty list, this yields false.
            notification != null
        }
    }

    /**
     * An unset list and a missing id both give false.
     */
    fun isRead(id: String): Boolean {
        return notifications.getValue()
                ?.firstOrNull { it.id == id }
                ?.isRead()
                .orFalse()
    }

    /**
     * A missing notification maps to null and then to false, so observers get false until a
     * matching message appears.
     */
    fun observeRead(id: String): LiveData<Boolean> {
        return notifications
                .mapLiveData { list -> list.firstOrNull { it.id == id } }
                .mapLiveData { it?.isRead().orFalse() }
    }

    /**
     * Unlike the other writes, this uses postValue, so the new list is not visible to
     * getNotifications until the main thread handles it. A markRead called right after may still
     * see the old list.
     */
    fun setNotifications(notifications: List<Message>) {
        this.notifications.postValue(notifications.toList())
    }
}
