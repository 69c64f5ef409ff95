/*
 * Model for a reply shown under a comment. It keeps the reply text and the raw date, formats the
 * date on each read, and forwards decoration calls to the CellDecoration it received.
 */
package app.seller.comments

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel

class ReplyCommentCell(val reply: String,
                       private val date: String?,
                       private val dateFormatter: DateFormatter,
                       private val cellDecoration: CellDecoration) : CellModel, CellDecoration {

    /**
     * A null date gives an empty string.
     */
    val dateText: String
        get() = dateFormatter.formatDate(date)

    override fun getItemOffsets(outRect: Rect, view: View) {
        cellDecoration.getItemOffsets(outRect, view)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, child: View, state: RecyclerView.State) {
        cellDecoration.onDraw(canvas, parent, child, state)
    }

    /**
     * The identity hashes the reply text and date together.
     */
    override val id: Any get() {
        return LiveDataHasher.hashLiveDataValues(reply, date)
    }
}
