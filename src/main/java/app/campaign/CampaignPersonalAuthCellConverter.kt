/*
 * Turns a campaign personal-auth cell DTO into a recycler cell description. The title, description
 * and button text are copied from its data, and the injected login click action and converted
 * decoration are attached.
 */
package app.campaign

import app.ClickAction
import app.feed.cell.CellDecorationConverter
import com.v2.campaign.model.CampaignPersonalAuthCellDto
import com.v2.ui.recyclerview.CellDescription
import home2.CellMapper

/**
 * By default the decoration converter is the CellDecorationConverter object itself, so callers
 * usually pass only the click action.
 */
class CampaignPersonalAuthCellConverter(
    private val campaignLoginClickListener: ClickAction,
    private val cellDecorationConverter: CellDecorationConverter = CellDecorationConverter
) : CellMapper<CampaignPersonalAuthCellDto> {
    override fun createViewItem(cell: CampaignPersonalAuthCellDto): CellDescription {
        // Every model this converter builds shares the same click action instance.
        val cellModel = CampaignPersonalAuthCellModel(
            cell.cellData.title,
            cell.cellData.description,
            cell.cellData.buttonTitle,
            campaignLoginClickListener,
            cellDecorationConverter.convert(cell.decoration)
        )
        return CellDescription(CampaignPersonalAuthCellType, cellModel)
    }
}
