/*
 * View model for a campaign product cell, holding preformatted price strings and the click action,
 * with all decoration properties delegated to the supplied CellDecoration instance.
 */
package campaign.product.cell

import app.ClickAction
import app.LiveDataHasher
import com.obvevex.connection.responseclasses.KeyValueType
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel

/**
 * As a data class, equality compares every constructor field, including the click action and the
 * decoration.
 */
internal data class CampaignProductCellModel(
    private val itemId: String,
    val title: String,
    val image: String,
    val finalPrice: String,
    val expireDate: KeyValueType?,
    val clickListener: ClickAction,
    val discountTitle: String?,
    val initialPrice: String?,
    private val cellDecoration: CellDecoration
) : CellModel, CellDecoration by cellDecoration {

    // The list item id is derived from the product id string
    override val id: Any get() = LiveDataHasher.hashLiveDataValues(itemId)
}
