/*
 * Display model for one received comment. Its getters recompute the text, date, header and icon
 * from the wrapped ReceivedComment on each read. Its decoration calls are forwarded to the
 * CellDecoration it was given, so one object serves as both model and decoration.
 */
package app.seller.comments

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ContextResources
import app.LiveDataHasher
import com.elrino.R
import com.v2.ui.profile.seller.comment.model.service.ReceivedComment
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel

class CustomerCommentCell(private val receivedComment: ReceivedComment,
                          private val resourceHelper: ContextResources,
                          private val dateFormatter: DateFormatter,
                          private val cellDecoration: CellDecoration) : CellModel, CellDecoration {

    val text: String?
        get() = receivedComment.comment

    /**
     * Slashes become dots, so "a/b/c" gives "a.b.c", and a null date gives an empty string.
     */
    val dateText: String
        get() = dateFormatter.formatDate(receivedComment.commentDate)

    /**
     * A null seller or process count is replaced by an empty string before formatting.
     */
    val headerText: String
        get() = resourceHelper.getFormattedString(R.string.customer_comment_header_format, receivedComment.seller ?: "", receivedComment.processCount ?: "")

    // "PS" is a positive rating, "NG" a negative one, anything else is neutral
    val iconRes: Int
        get() {
            val rateType = receivedComment.rateType
            return if (rateType == "PS") {
                R.drawable.ic_positive
            } else if (rateType == "NG") {
                R.drawable.ic_negative
            } else R.drawable.ic_notr
        }

    val productName: String?
        get() = receivedComment.title

    /**
     * Returns false for both null and empty comments.
     */
    fun hasText(): Boolean {
        return !receivedComment.comment.isNullOrEmpty()
    }

    /**
     * The identity comes from hashing the whole ReceivedComment.
     */
    override val id: Any get() {
        return LiveDataHasher.hashLiveDataValues(receivedComment)
    }

    override fun getItemOffsets(outRect: Rect, view: View) {
        cellDecoration.getItemOffsets(outRect, view)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, child: View, state: RecyclerView.State) {
        cellDecoration.onDraw(canvas, parent, child, state)
    }
}
