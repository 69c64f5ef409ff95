/*
 * Recycler cell model for a product item whose bind, unbind and click hooks also drive optional
 * feed analytics, with decoration delegated to the given CellDecoration.
 */
package app.renlera

import app.ClickAction
import app.LiveDataHasher
import app.product.cell.ProductData
import com.v2.ui.home.helper.analytics.FeedAnalyticsHelper
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.Diffable

data class RenleRaItemCellModel(
    val data: ProductData,
    private val clickListener: ClickAction,
    private val cellDecoration: CellDecoration,
    private val analyticsHelper: FeedAnalyticsHelper?
) : CellModel, CellDecoration by cellDecoration {
    override fun onUnbind() {
        analyticsHelper?.clearPendingEvents()
    }

    /**
     * Recomputed from data on every read rather than stored.
     */
    override val id: Any
        get() = LiveDataHasher.hashLiveDataValues(data)

    override fun onBind() {
        super.onBind()
        analyticsHelper?.reportProductView()
    }

    override fun isSameItem(diffable: Diffable): Boolean =
        super.isSameItem(diffable)

    /**
     * Runs the click action first, then reports the selection; with no analyticsHelper only the
     * click runs.
     */
    fun onItemClicked() {
        clickListener.onClick()
        analyticsHelper?.reportProductSelect()
    }
}
