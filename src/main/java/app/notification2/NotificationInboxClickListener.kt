/*
 * Handles a normal tap on an inbox row. Outside selection mode, it asks the read use case to mark
 * an unread notification as read, and then follows the notification's deep link if there is one.
 * The success callback passes the response's success flag to the store's markRead. Navigation sits
 * outside that callback, so it does not depend on the read call's result.
 */
package app.notification2

import app.ClickAction
import app.messaging2.SelectionManager
import app.notification3.NotificationInboxReadRequest
import app.notification3.NotificationInboxReadUseCase
import app.notification3.NotificationStore
import com.obvevex.connection.responseclasses.home.dto.navigation.DeepLinkNavigationDataDto
import com.v2.ui.profile.inbox.usecase.NotificationInboxReadResponse
import navigation.ContextNavigator

class NotificationInboxClickListener(
    private val generalNavigator: ContextNavigator,
    private val id: String,
    private val deepLink: String?,
    private val repository: NotificationStore,
    private val selectionManager: SelectionManager,
    private val readUseCase: NotificationInboxReadUseCase,
) : ClickAction {
    override fun onClick() {
        val isRead = repository.isRead(id)
        // The non-null assertion throws if selection mode has no value yet.
        val isSelectionActive = selectionManager.observeSelectionMode().value!!
        // In selection mode the tap does nothing here: it neither marks the item read nor
        // navigates.
        if (isSelectionActive) {
            return
        } else if (!isRead) {
            readUseCase.execute(
                null,
                onSuccess = { it: NotificationInboxReadResponse ->
                    repository.markRead(id, it.success)
                },
                request = NotificationInboxReadRequest(id),
            )
        }
        deepLink?.let {
            generalNavigator.navigate(DeepLinkNavigationDataDto(it))
        }
    }

    /**
     * Equality and hashCode use only id and repository, and ignore the deep link, navigator and
     * use cases, so the two methods stay consistent with each other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationInboxClickListener) return false

        if (id != other.id) return false
        if (repository != other.repository) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + repository.hashCode()
        return result
    }
}
