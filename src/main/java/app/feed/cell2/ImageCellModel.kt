/*
 * Feed cell model for a clickable image, with optional banner analytics. Binding reports a banner
 * view, unbinding clears pending analytics events, and a click runs the click action and then
 * reports a banner select. Decoration calls are delegated to the given decoration, which is empty
 * by default.
 */
package app.feed.cell2

import app.ClickAction
import app.LiveDataHasher
import com.v2.ui.home.helper.analytics.FeedAnalyticsHelper
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration

data class ImageCellModel(
        val itemImage: String,
        val clickListener: ClickAction,
        private val cellDecoration: CellDecoration = EmptyCellDecoration,
        private val analyticsHelper: FeedAnalyticsHelper? = null
) : CellModel, CellDecoration by cellDecoration {

    /**
     * The id depends only on itemImage, so the click action and decoration play no part in it.
     */
    override val id: Any get() = LiveDataHasher.hashLiveDataValues(itemImage)

    override fun onUnbind() {
        analyticsHelper?.clearPendingEvents()
    }

    override fun onBind() {
        super.onBind()
        analyticsHelper?.reportBannerView()
    }

    fun onItemClicked() {
        clickListener.onClick()
        analyticsHelper?.reportBannerSelect()
    }

}
