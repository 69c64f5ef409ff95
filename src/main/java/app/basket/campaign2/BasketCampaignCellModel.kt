/*
 * Holds the display data for one basket campaign row, with an optional info click action and
 * decoration calls delegated to the given CellDecoration, which defaults to EmptyCellDecoration.
 */
package app.basket.campaign2

import app.ClickAction
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration

internal data class BasketCampaignCellModel(
    override val id: String,
    val title: String,
    val price: String,
    val showInfoIcon: Boolean,
    private val infoClickListener: ClickAction?,
    private val cellDecoration: CellDecoration = EmptyCellDecoration
) : CellModel, CellDecoration by cellDecoration {
    /**
     * Does nothing when no listener was supplied, which the mapper does for items without extra
     * info.
     */
    fun onInfoClick() {
        infoClickListener?.onClick()
    }

    override fun toString(): String =
        "BasketCampaignItemCellModel(id=$id, title=$title, price=$price, showInfoIcon=$showInfoIcon, " +
            "infoClickListener=$infoClickListener, cellDecoration=$cellDecoration)"
}
