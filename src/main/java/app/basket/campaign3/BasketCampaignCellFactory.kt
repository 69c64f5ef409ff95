/*
 * Builds an optional show-more cell: the items from showMoreIndex to the end are mapped to cells
 * eagerly and handed, with a count label, to a BasketCampaignCell that adds them on expand.
 */
package app.basket.campaign3

import app.ContextResources
import app.basket.campaign.BasketCampaignController
import app.basket.campaign2.BasketCampaignMapper
import com.elrino.R
import com.v2.payment.basket.model.BasketCampaignDataDto
import com.v2.ui.recyclerview.CellDescription

class BasketCampaignCellFactory(
    private val resourceHelper: ContextResources,
    private val cellItemCellMapper: BasketCampaignMapper
) {

    fun createShowMoreCell(
        cellController: BasketCampaignController,
        cellData: BasketCampaignDataDto
    ): CellDescription? {
        // Null when showMoreIndex is null or not below the item count; this check is also what
        // makes the !! below hold.
        if (hasMoreCampaigns(cellData).not()) return null
        val remainingCampaignList = cellData.items.subList(
            cellData.showMoreIndex!!,
            cellData.items.size
        )
        return CellDescription(
            BasketCampaignShowMoreType,
            BasketCampaignCell(
                itemId = cellData.id,
                description = resourceHelper.getFormattedString(
                    R.string.basket_campaign_show_more,
                    remainingCampaignList.size
                ),
                cellController = cellController,
                cellDescriptionList = cellItemCellMapper.createCells(remainingCampaignList)
            )
        )
    }

    /**
     * With 5 items, index 3 gives true and a 2-item tail; index 5 or null gives false.
     */
    fun hasMoreCampaigns(cellData: BasketCampaignDataDto) =
        cellData.showMoreIndex?.let { it < cellData.items.size } == true
}
