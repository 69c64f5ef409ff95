/*
 * Maps a campaign empty-cell DTO to a list cell. The DTO's title and description become the
 * model's title and subtitle, its decoration goes through the converter, and the model is paired
 * with CampaignEmptyCellType.
 */
package campaign.cell

import app.feed.cell.CellDecorationConverter
import com.v2.campaign.model.CampaignEmptyCellDto
import com.v2.ui.recyclerview.CellDescription
import home2.CellMapper

/**
 * The default converter is the CellDecorationConverter object itself, and another can be passed
 * in.
 */
class CampaignEmptyCellConverter(
    private val cellDecorationConverter : CellDecorationConverter = CellDecorationConverter
): CellMapper<CampaignEmptyCellDto> {
    override fun createViewItem(cell: CampaignEmptyCellDto): CellDescription {
        val model = CampaignEmptyCellModel(
            title = cell.cellData.title,
            subtitle = cell.cellData.description,
            cellDecoration = cellDecorationConverter.convert(cell.decoration)
        )
        return CellDescription(CampaignEmptyCellType, model)
    }
}
