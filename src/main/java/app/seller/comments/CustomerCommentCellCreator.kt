/*
 * Wraps each ReceivedComment in a CustomerCommentCell and pairs it with CustomerCommentCellType.
 * All cells share one DateFormatter and one ContextResources.
 */
package app.seller.comments

import app.ContextResources
import app.velbevo.CustomerCommentCellType
import com.elrino.R
import com.v2.ui.profile.seller.comment.model.service.ReceivedComment
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellPaddingDecoration

class CustomerCommentCellCreator(private val resourceHelper: ContextResources,
                                 private val dateFormatter: DateFormatter) {

    fun createCell(receivedComment: ReceivedComment): CellDescription {
        // Each cell gets a new padding decoration. The third value is 20dp, where the reply cell
        // uses 0, and the rest are 10dp.
        val decoration = CellPaddingDecoration(R.dimen.margin_10dp, R.dimen.margin_10dp, R.dimen.margin_20dp, R.dimen.margin_10dp)
        val model = CustomerCommentCell(receivedComment,
                resourceHelper,
                dateFormatter,
                decoration)
        return CellDescription(CustomerCommentCellType, model)
    }
}
