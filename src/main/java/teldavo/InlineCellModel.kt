/*
 * Feed cell model that sends an analytics event on every bind and hands item-decoration calls to
 * the wrapped CellDecoration. Its id comes from eventName alone, so two models with the same event
 * name share an id. trackingKey formats the ratio into a string, so a ratio of 1.5 gives
 * "H,1.5:1".
 */
package teldavo

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.LiveDataHasher
import com.v2.ui.home.helper.analytics.FeedAnalyticsHelper
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.Diffable

data class InlineCellModel(
    private val ratio: Float,
    private val eventName: String,
    private val analyticsHelper: FeedAnalyticsHelper,
    private val cellDecoration: CellDecoration
) :
    CellModel, CellDecoration {

    val trackingKey: String
        get() = "H,${ratio}:1"


    override val id: Any get() = LiveDataHasher.hashLiveDataValues(eventName)

    /**
     * This runs on every bind, so a cell that is bound again after scrolling back sends the event
     * again.
     */
    override fun onBind() {
        super.onBind()
        analyticsHelper.trackEvent(eventName)

    }

    override fun onUnbind() {
        super.onUnbind()
    }

    override fun isSameItem(other: Diffable): Boolean {
        return super.isSameItem(other)
    }

    override fun getItemOffsets(outRect: Rect, view: View) {
        cellDecoration.getItemOffsets(outRect, view)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, child: View, state: RecyclerView.State) {
        cellDecoration.onDraw(canvas, parent, child, state)
    }
}
