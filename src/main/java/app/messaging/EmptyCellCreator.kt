/*
 * Wraps a message in a MessageEmptyCellModel paired with MessageEmptyViewType, producing the
 * empty-state cell that ConversationListBuilder.buildEmptyItems returns.
 */
package app.messaging

import app.ContextResources
import com.v2.ui.recyclerview.CellDescription
import messageempty.MessageEmptyCellModel
import messageempty.MessageEmptyViewType

class EmptyCellCreator(resourceHelper: ContextResources) {
    /**
     * Creates an empty cell descriptor showing the given message.
     */
    fun createEmptyCell(message: String): CellDescription =
        CellDescription(
            cell = MessageEmptyViewType,
            cellModel = MessageEmptyCellModel(message = message)
        )
}
