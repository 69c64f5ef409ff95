/*
 * Describes a lifestyle banner cell whose bind lifecycle and clicks feed an optional
 * FeedAnalyticsHelper. Binding reports a banner view, unbinding clears pending events, and a click
 * runs the ClickAction and then reports a banner selection. With no helper, only the click action
 * runs.
 */
package lifestyle

import app.ClickAction
import app.LiveDataHasher
import com.v2.ui.home.helper.analytics.FeedAnalyticsHelper
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel

data class LifestyleCellModel(
    val image: String,
    val title: String?,
    private val clickListener: ClickAction,
    private val cellDecoration: CellDecoration,
    private val analyticsHelper: FeedAnalyticsHelper?
) : CellModel, CellDecoration by cellDecoration {

    /**
     * The title may be null and is hashed together with the image.
     */
    override val id: Any get() {
        return LiveDataHasher.hashLiveDataValues(image, title)
    }

    override fun onUnbind() {
        analyticsHelper?.run {
            clearPendingEvents()
        }
    }

    override fun onBind() {
        // The inherited onBind runs before the view is reported.
        super.onBind()
        analyticsHelper?.run {
            reportBannerView()
        }
    }

    fun onItemClick() {
        // The click action runs even when analyticsHelper is null.
        clickListener.run {
            onClick()
        }
        analyticsHelper?.run {
            reportBannerSelect()
        }
    }
}
