/*
 * Models a collapsed campaign cell whose expand call swaps itself for the remaining campaign cells
 * through the controller; its id and the removal key both come from hashing the same itemId, so
 * the cell removed is the one built from it.
 */
package app.basket.campaign3

import app.LiveDataHasher
import app.basket.campaign.BasketCampaignController
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration

class BasketCampaignCell(
    private val itemId: String,
    val description: String,
    private val cellDecoration: CellDecoration = EmptyCellDecoration,
    private val cellController: BasketCampaignController,
    private val cellDescriptionList: List<CellDescription>
) : CellModel, CellDecoration by cellDecoration {

    override val id: Any get() = LiveDataHasher.hashLiveDataValues(itemId)

    fun expand() {
        cellController.run {
            removeCampaign(LiveDataHasher.hashLiveDataValues(itemId))
            addCells(cellDescriptionList)
        }
    }

}
