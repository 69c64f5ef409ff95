package app.feed.cell

import app.ui.header.HeaderCellModel
import app.ui.header.HeaderCellType
import com.obvevex.connection.responseclasses.home.dto.header.HeaderCellDto
import com.v2.ui.recyclerview.CellDescription
import home2.CellMapper
import navigation.NavigationClickFactory

/**
 * Maps a header DTO to a header cell; the title clicks through only when the cell has navigation data.
 */
class HeaderCellConverter(
    private val navigatorFactory: NavigationClickFactory,
    private val cellDecorationConverter: CellDecorationConverter = CellDecorationConverter
) : CellMapper<HeaderCellDto> {
    override fun createViewItem(baseCell: HeaderCellDto) = CellDescription(
        HeaderCellType,
        HeaderCellModel(
            title = baseCell.cellData.title,
            clickListener = baseCell.navigationData?.let { navigatorFactory.createClickListener(it) },
            cellDecoration = cellDecorationConverter.convert(baseCell.decoration)
        )
    )
}
