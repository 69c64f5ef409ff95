/*
 * List cell model for a show-case banner. Its id hashes title and image URL, so changing either
 * makes it a different item when diffing. Binding reports a banner view and unbinding clears
 * pending analytics events. A click runs the click action before reporting the selection.
 * Analytics steps are skipped when the helper is null, and decoration calls are delegated to the
 * given CellDecoration.
 */
package showcase

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ClickAction
import app.LiveDataHasher
import com.v2.ui.home.helper.analytics.FeedAnalyticsHelper
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.Diffable

class ShowCaseItem(
    val imageUrl: String,
    val title: String,
    val index: Int,
    private val clickListener: ClickAction,
    private val cellDecoration: CellDecoration,
    private val analyticsHelper: FeedAnalyticsHelper?
) : CellModel, CellDecoration by cellDecoration {

    override val id: Int
        get() = LiveDataHasher.hashLiveDataValues(title, imageUrl)

    override fun onBind() {
        analyticsHelper?.reportBannerView()
    }

    override fun onUnbind() {
        analyticsHelper?.clearPendingEvents()
    }

    override fun isSameItem(other: Diffable) = super.isSameItem(other)

    fun onItemClicked() {
        clickListener.onClick()
        analyticsHelper?.reportBannerSelect()
    }
}
