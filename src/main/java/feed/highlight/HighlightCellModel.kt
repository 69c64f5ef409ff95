/*
 * Holds the data for one highlight feed cell and delegates decoration to the given CellDecoration.
 * Binding reports a banner view, unbinding clears pending analytics events, and a click runs the
 * action before reporting a banner select.
 */
package feed.highlight

import app.ClickAction
import app.LiveDataHasher
import com.v2.ui.home.helper.analytics.FeedAnalyticsHelper
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel

data class HighlightCellModel(
    val imageFirst: String,
    val title: String,
    val imageSecond: String?,
    val subtitle: String?,
    private val clickListener: ClickAction,
    private val cellDecoration: CellDecoration,
    private val analyticsHelper: FeedAnalyticsHelper? = null
) : CellModel, CellDecoration by cellDecoration {

    /**
     * Equal display values give equal ids, because the listener, decoration and analytics helper
     * are not hashed.
     */
    override val id: Any
        get() = LiveDataHasher.hashLiveDataValues(imageFirst, imageSecond, title, subtitle)

    override fun onUnbind() {
        super.onUnbind()
        analyticsHelper?.clearPendingEvents()
    }

    override fun onBind() {
        analyticsHelper?.reportBannerView()
    }

    fun handleClick() {
        clickListener.onClick()
        analyticsHelper?.reportBannerSelect()
    }

}
