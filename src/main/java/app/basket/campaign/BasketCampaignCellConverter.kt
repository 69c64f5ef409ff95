/*
 * Turns a basket campaign DTO into one list cell whose model carries its own
 * BasketCampaignController, which holds the nested campaign cells. createViewItem builds the item
 * cells, cut at showMoreIndex when the factory reports more campaigns. In that case it also adds a
 * show-more cell. It then stores the list in the controller and wraps the title, description and
 * converted decoration in a BasketCampaignCellModel.
 */
package app.basket.campaign

import app.basket.campaign2.BasketCampaignMapper
import app.basket.campaign3.BasketCampaignCellFactory
import app.feed.cell.CellDecorationConverter
import com.v2.payment.basket.model.BasketCampaignCellDto
import com.v2.payment.basket.model.BasketCampaignDataDto
import com.v2.ui.recyclerview.CellDescription
import home2.CellMapper

class BasketCampaignCellConverter(private val campaignItemCellMapper: BasketCampaignMapper, private val campaignShowMoreCellMapper: BasketCampaignCellFactory, private val controllerCreator: () -> BasketCampaignController, private val cellDecorationConverter: CellDecorationConverter = CellDecorationConverter) : CellMapper<BasketCampaignCellDto> {
    override fun createViewItem(cell: BasketCampaignCellDto): CellDescription {
        // A new controller is made on each call, so each created cell has its own list; the same
        // instance goes to the show-more cell and to the model.
        val cellController = controllerCreator()
        val cellViewData = cell.cellData
        val cells = mutableListOf<CellDescription>().apply {
            addAll(buildCampaignCells(cellViewData))
            buildShowMoreCell(cellController,cellViewData)?.run { add(this) }
        }
        cellController.setCells(cells)
        return CellDescription(
            cell = BasketCampaignCellType,
            cellModel = BasketCampaignCellModel(
                id = cellViewData.id,
                title = cellViewData.title,
                description = cellViewData.description,
                cellController = cellController,
                cellDecoration = cellDecorationConverter.convert(cell.decoration))
        )

    }

    /**
     * Relies on the same hasMoreCampaigns check as buildCampaignCells, so the show-more cell
     * appears exactly when the item list is cut.
     */
    private fun buildShowMoreCell(controller: BasketCampaignController, viewData: BasketCampaignDataDto)
            = if (!campaignShowMoreCellMapper.hasMoreCampaigns(viewData)) null else campaignShowMoreCellMapper.createShowMoreCell(controller,viewData)

    private fun buildCampaignCells(viewData: BasketCampaignDataDto): List<CellDescription> {
        // When more campaigns exist, showMoreIndex must be non-null and at most items.size, or
        // this throws; for example, 5 items with showMoreIndex 3 show items 0 to 2.
        val campaigns = if (!campaignShowMoreCellMapper.hasMoreCampaigns(viewData)) viewData.items else viewData.items.subList(0,viewData.showMoreIndex!!)
        return campaignItemCellMapper.createCells(campaigns)
    }
}
