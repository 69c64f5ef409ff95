/*
 * Holds the display data for one campaign item cell in product detail and forwards decoration
 * behaviour to the given CellDecoration, which is empty by default.
 */
package app.product.campaign

import app.ClickAction
import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration

data class ProductDetailCampaignItemCellModel(
    private val itemId: Int,
    val icon: Int?,
    val text: String,
    val boldValues: List<String>?,
    val info: String?,
    private val infoClickListener: ClickAction?,
    private val cellDecoration: CellDecoration = EmptyCellDecoration
) : CellModel, CellDecoration by cellDecoration {

    fun performInfoClick() {
        // Does nothing when no info click listener was given.
        infoClickListener?.onClick()
    }

    override val id: Any get() {
        // The id is computed from itemId alone, so the text and other fields do not affect it.
        return LiveDataHasher.hashLiveDataValues(itemId)
    }
}
