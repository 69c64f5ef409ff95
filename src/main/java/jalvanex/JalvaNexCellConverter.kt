/*
 * Maps a JalvaNexCellDto into a CellDescription for the list. Text fields come from cellData, and
 * both navigation targets become click listeners through NavigationClickFactory. The DTO's
 * decoration goes through CellDecorationConverter, which defaults to its shared object.
 */
package jalvanex

import app.feed.cell.CellDecorationConverter
import com.v2.campaign.model.JalvaNexCellDto
import com.v2.ui.recyclerview.CellDescription
import home2.CellMapper
import navigation.NavigationClickFactory

class JalvaNexCellConverter(
    private val navigatorFactory: NavigationClickFactory,
    private val cellDecorationConverter: CellDecorationConverter = CellDecorationConverter
) : CellMapper<JalvaNexCellDto> {

    override fun createViewItem(cell: JalvaNexCellDto): CellDescription {
        // The summary, condition and availableDateRange fields map to amount, description and
        // validityDate in that order.
        val campaignCell = JalvaNexCell(
            amount = cell.cellData.summary,
            description = cell.cellData.condition,
            validityDate = cell.cellData.availableDateRange,
            campaignPageClickListener = navigatorFactory.createClickListener(cell.cellData.campaignPageNavigation),
            campaignLandingPageClickListener = navigatorFactory.createClickListener(cell.cellData.campaignLandingPageNavigation),
            cellDecoration = cellDecorationConverter.convert(cell.decoration)
        )
        // Pairs the model with JalvaNexCellType, so the adapter uses view type 17.
        return CellDescription(JalvaNexCellType, campaignCell)
    }
}
