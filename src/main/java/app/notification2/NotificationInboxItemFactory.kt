/*
 * Converts a list of inbox messages into RecyclerView cell descriptions, one per message in the
 * same order, all with the inbox message view type. Each cell model gets the message's text and a
 * date label from the shared formatter. It also gets a click action and a long-click delete
 * action, both built for that message from the factory's shared navigator, store, selection
 * manager and use cases.
 */
package app.notification2

import android.content.Context
import app.ContextResources
import app.messaging2.SelectionManager
import app.notification3.NotificationInboxDeleteUseCase
import app.notification3.NotificationInboxReadUseCase
import app.notification3.NotificationStore
import com.v2.ui.recyclerview.CellDescription
import inbox.InboxMessage
import navigation.ContextNavigator

class NotificationInboxItemFactory(
    private val context: Context,
    private val generalNavigator: ContextNavigator,
    private val category: String,
    private val resourceHelper: ContextResources,
    private val repository: NotificationStore,
    private val selectionManager: SelectionManager,
    private val dateFormatter: NotificationDateFormatter,
    private val readUseCase: NotificationInboxReadUseCase,
    private val deleteUseCase: NotificationInboxDeleteUseCase,
) {
    /**
     * An empty list gives an empty result. Dates are formatted eagerly for every message, so one
     * malformed timestamp makes the whole call fail.
     */
    fun createCellModels(message: List<InboxMessage>): List<CellDescription> {
        val clickListenerFactory: (String, String?) -> NotificationInboxClickListener = { id, deepLink ->
            NotificationInboxClickListener(
                generalNavigator,
                id,
                deepLink,
                repository,
                selectionManager,
                readUseCase,
            )
        }
        // The lambda's category parameter shadows the factory property, and the call below passes
        // in the factory's own category rather than the message's.
        val deleteClickListenerFactory: (String, String) -> DeleteInboxItemAction = { id, category ->
            DeleteInboxItemAction(id, context, category, repository, deleteUseCase)
        }
        // The cell model gets the message's own category for choosing its icon, and every row
        // shares the same store and selection manager, which it observes by message id.
        return message.map { m ->
            CellDescription(
                InboxMessageViewType,
                InboxItemCellModel(
                    itemId = m.id,
                    title = m.title,
                    message = m.message,
                    date = dateFormatter.formatNotificationDate(m.date),
                    category = m.category,
                    resourceHelper = resourceHelper,
                    repository = repository,
                    selectionManager = selectionManager,
                    clickListener = clickListenerFactory(m.id, m.deepLink),
                    longClickListener = deleteClickListenerFactory(m.id, category),
                ),
            )
        }
    }
}
