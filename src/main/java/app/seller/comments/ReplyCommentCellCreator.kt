/*
 * Builds a ReplyCommentCell for a reply text and its optional date, tagged with
 * ReplyCommentCellType.
 */
package app.seller.comments

import app.velbevo.ReplyCommentCellType
import com.elrino.R
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellPaddingDecoration

class ReplyCommentCellCreator(private val dateFormatter: DateFormatter) {

    fun createCell(reply: String, replyDate: String?): CellDescription {
        // The third padding value is 0, unlike the 20dp used for customer comment cells, and the
        // others are 10dp.
        val decoration = CellPaddingDecoration(R.dimen.margin_10dp,
                R.dimen.margin_10dp,
                0,
                R.dimen.margin_10dp)
        val model = ReplyCommentCell(reply,
                replyDate,
                dateFormatter,
                decoration)
        return CellDescription(ReplyCommentCellType, model)
    }
}
