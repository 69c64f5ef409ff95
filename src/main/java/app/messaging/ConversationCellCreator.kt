/*
 * Turns one conversation model into a CellDescription for the message list. The constructor holds
 * factory lambdas, so each cell gets its own navigators keyed by conversation id, a date formatter
 * built from date and time, and an avatar provider built from the sender. The repository,
 * selection manager and HTML formatter are passed into every cell model as shared instances. Null
 * text fields are replaced with empty strings before use.
 */
package app.messaging

import app.EmptyTextChecker
import app.HtmlFormatter
import app.datetime.RelativeDateFormatter
import app.messages.MessageItemCellModel
import app.messages.MessageItemViewType
import app.messaging2.ConversationRepository
import app.messaging2.SelectionManager
import avatar.AvatarDrawableProvider
import com.v2.model.MessagingModels
import com.v2.ui.recyclerview.CellDescription
import messaging.MessageDetailClickHandler
import messaging.MessageOptionsHandler

class ConversationCellCreator(
    private val messageDetailNavigatorProvider: (String) -> MessageDetailClickHandler,
    private val messageOptionNavigatorProvider: (String) -> MessageOptionsHandler,
    private val dateTimeProviderProvider: (String, String) -> RelativeDateFormatter,
    private val avatarProviderSelectionStatusProvider: () -> AvatarDrawableProvider,
    private val avatarProviderForReadStatusProvider: (String) -> AvatarDrawableProvider,
    private val conversationRepository: ConversationRepository,
    private val selectionManager: SelectionManager,
    private val textHelper: EmptyTextChecker,
    private val htmlFormatter: HtmlFormatter
) {
    fun createConversationCell(conversation: MessagingModels.Conversation): CellDescription {
        // A null id becomes "", so both navigators are then created for the id "".
        val conversationId = conversation.conversationId ?: ""
        val date = conversation.date ?: ""
        val time = conversation.time ?: ""
        val dateTime = dateTimeProviderProvider(date, time)
        val detailNavigator = messageDetailNavigatorProvider(conversationId)
        val optionsNavigator = messageOptionNavigatorProvider(conversationId)
        val from = conversation.from ?: ""
        // With title "Order" and productTitle "Shoes", the subtitle is "Order | Shoes". If
        // textHelper judges productTitle empty, it is just "Order". A null title with a product
        // gives " | Shoes".
        val subtitleBuilder = StringBuilder(conversation.title ?: "")
        if (!textHelper.isEmpty(conversation.productTitle)) {
            subtitleBuilder.append(" | ").append(conversation.productTitle)
        }
        val cellModel = MessageItemCellModel(
            conversationId = conversationId,
            title = from,
            subtitle = subtitleBuilder.toString(),
            messageDetail = conversation.text ?: "",
            avatarProviderSelectionStatus = avatarProviderSelectionStatusProvider(),
            avatarProviderForReadStatus = avatarProviderForReadStatusProvider(from),
            dateTimeProvider = dateTime,
            messageDetailNavigatorClickListener = detailNavigator,
            optionNavigatorClickListener = optionsNavigator,
            conversationRepository = conversationRepository,
            selectionManager = selectionManager,
            htmlFormatter = htmlFormatter
        )
        // Pairs the model with MessageItemViewType, which is the type removeLoadingItem-style
        // checks compare against when inspecting cells.
        return CellDescription(
            cell = MessageItemViewType,
            cellModel = cellModel
        )
    }
}
