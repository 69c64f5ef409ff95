/*
 * Row model for a product tile in a recycler list, carrying its size, click action and optional
 * feed analytics. Binding reports a product view, unbinding clears pending analytics events, and a
 * click runs the action before reporting a selection.
 */
package app.product.cell

import app.ClickAction
import app.LiveDataHasher
import com.v2.ui.home.helper.analytics.FeedAnalyticsHelper
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration
import sizing.CellSize

data class ProductCellModel(
        val data: ProductData,
        override var width: Int,
        override var height: Int,
        val clickListener: ClickAction,
        private val analyticsHelper: FeedAnalyticsHelper? = null,
        private val cellDecoration: CellDecoration = EmptyCellDecoration
) : CellModel, CellSize, CellDecoration by cellDecoration {
    override val id: Any get() = LiveDataHasher.hashLiveDataValues(data)

    override fun onBind() {
        super.onBind()
        analyticsHelper?.reportProductView()
    }

    override fun onUnbind() {
        analyticsHelper?.clearPendingEvents()
    }

    /**
     * Analytics is reported only after the click action runs, and is skipped when no helper was
     * given.
     */
    fun onItemClicked() {
        clickListener.onClick()
        analyticsHelper?.reportProductSelect()
    }
}
