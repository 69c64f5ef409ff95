/*
 * Turns a list of received comments into RecyclerView cell descriptions. The two creators make the
 * comment and reply cells, and this class adds its own separator and progress cells.
 */
package app.seller.comments

import app.ContextResources
import app.messages.EmptyCellModel
import app.messages.ProgressItemViewType
import cell.separator.SeparatorShadowCellFactory
import cell.separator.SeparatorShadowCellModel
import com.elrino.R
import com.v2.ui.profile.seller.comment.model.service.ReceivedComment
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellPaddingDecoration

class CommentListBuilder(private val customerCommentCellCreator: CustomerCommentCellCreator,
                         private val replyCommentCellCreator: ReplyCommentCellCreator,
                         private val resourceHelper: ContextResources) {


    /**
     * Builds a new separator on each call, with 10dp padding plus the default separator height and
     * gray colour read through ContextResources.
     */
    private fun createSeparator(): CellDescription {
        val decoration = CellPaddingDecoration(R.dimen.margin_10dp, R.dimen.margin_10dp, R.dimen.margin_10dp)
        val cellModel = SeparatorShadowCellModel(
                -1, resourceHelper.getDimensionPixelSize(R.dimen.separator_height_default),
                false, false, resourceHelper.getColor(R.color.gg_separator_divider_gray), cellDecoration = decoration)
        return CellDescription(SeparatorShadowCellFactory, cellModel)
    }

    /**
     * Each comment yields its customer cell, then its reply cell if it has one, then a separator.
     * For example, two comments where only the first has a reply give five cells, or six with
     * hasOnGoingRequest.
     */
    fun buildCells(comments: List<ReceivedComment>?, hasOnGoingRequest: Boolean): List<CellDescription> {


        // A null or empty list returns no cells at all, so the progress cell is left out even when
        // a request is ongoing.
        if (comments.isNullOrEmpty()) {
            return emptyList()
        }

        val result = ArrayList<CellDescription>()
        for (receivedComment in comments) {
            result.add(customerCommentCellCreator.createCell(receivedComment))
            if (!receivedComment.reply.isNullOrEmpty()) {
                // The isNullOrEmpty check above rules out null here, and empty replies get no
                // cell.
                result.add(replyCommentCellCreator.createCell(receivedComment.reply!!, receivedComment.replyDate))
            }
            result.add(createSeparator())
        }
        if (hasOnGoingRequest) {
            result.add(CellDescription(ProgressItemViewType, EmptyCellModel()))
        }
        return result
    }
}
