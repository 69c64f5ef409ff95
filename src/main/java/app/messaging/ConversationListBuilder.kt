/*
 * Produces the flat cell list for the conversation screen. Conversation cells alternate with
 * separators, so three conversations give five cells: C, S, C, S, C. It also builds the
 * single-cell empty state and adds or removes a trailing progress cell. These methods return new
 * lists and do not mutate the input.
 */
package app.messaging

import app.messages.EmptyCellModel
import app.messages.ProgressItemViewType
import com.v2.model.MessagingModels
import com.v2.ui.recyclerview.CellDescription

class ConversationListBuilder(
    private val cellCreator: ConversationCellCreator,
    private val separatorCellCreator: SeparatorCellCreator,
    private val emptyCellCreator: EmptyCellCreator
) {
    fun buildItems(
        conversations: List<MessagingModels.Conversation>,
        allSelectedIds: Set<String>
    ): List<CellDescription> {
        val items = mutableListOf<CellDescription>()
        // A list iterator is used so nextIndex() gives the neighbour's position when building the
        // separator.
        val iterator = conversations.listIterator()

        while (iterator.hasNext()) {
            val conversation = iterator.next()

            // Add conversation cell
            items.add(cellCreator.createConversationCell(conversation))

            // Add separator cell if there is a pair of conversations
            if (iterator.hasNext()) {
                val nextIndex = iterator.nextIndex()
                val currentConversationId =
                    conversation.conversationId
                val nextConversationId =
                    conversations[nextIndex].conversationId
                // The separator is highlighted only when both neighbours are selected. Example:
                // ids "a" and "b" with selection {"a"} give false, and {"a","b"} gives true.
                val allSelected =
                    allSelectedIds.containsAll(setOf(currentConversationId, nextConversationId))
                items.add(
                    separatorCellCreator.createSeparatorCell(
                        allSelected,
                        currentConversationId
                    )
                )
            }
        }

        return items
    }

    /**
     * Returns exactly one empty-state cell showing the given message.
     */
    fun buildEmptyItems(message: String): List<CellDescription> = listOf(emptyCellCreator.createEmptyCell(message))

    fun updateLoadingItem(
        currentList: List<CellDescription>,
        isLoading: Boolean
    ) = if (isLoading) {
        appendLoadingItem(currentList)
    } else {
        removeLoadingItem(currentList)
    }

    /**
     * Appends to a copy. Calling this twice with isLoading true adds two progress cells, because
     * nothing checks for an existing one.
     */
    private fun appendLoadingItem(list: List<CellDescription>): List<CellDescription> = list.toMutableList().apply {
        val loadingItem = CellDescription(
            cell = ProgressItemViewType,
            cellModel = EmptyCellModel()
        )
        add(loadingItem)
    }

    private fun removeLoadingItem(currentList: List<CellDescription>): List<CellDescription> {
        // Only a trailing progress cell is removed. Otherwise, including on an empty list, the
        // same list instance is returned.
        return currentList.lastOrNull()?.takeIf {
            it.cell == ProgressItemViewType
        }?.let {
            currentList.toMutableList().apply { removeAt(lastIndex) }
        } ?: currentList
    }
}
