/*
 * Cell model for an empty campaign state that delegates its decoration members to the wrapped
 * CellDecoration.
 */
package campaign.cell

import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import app.LiveDataHasher

data class CampaignEmptyCellModel(
    val title: String,
    val subtitle: String,
    private val cellDecoration: CellDecoration
) : CellModel, CellDecoration by cellDecoration {
    /**
     * The id is hashed from title and subtitle only, so cells that differ only in decoration share
     * an id.
     */
    override val id: Any get() = LiveDataHasher.hashLiveDataValues(title, subtitle)
}
