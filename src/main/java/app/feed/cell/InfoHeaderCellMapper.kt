/*
 * Wraps an InfoHeaderCellDto in an InfoHeaderCellType description. The injected dataCreator builds
 * the header content, and the converter turns the DTO decoration into the model's decoration. No
 * click or analytics handling happens here.
 */
package app.feed.cell

import app.ui.header.InfoHeaderCellModel
import app.ui.header.InfoHeaderCellType
import app.ui.header.InfoHeaderData
import com.obvevex.connection.responseclasses.home.dto.header.InfoHeaderCellDataDto
import com.obvevex.connection.responseclasses.home.dto.header.InfoHeaderCellDto
import com.v2.ui.recyclerview.CellDescription
import home2.CellMapper

/**
 * dataCreator has no default, so the caller decides how the header DTO becomes InfoHeaderData.
 */
class InfoHeaderCellMapper(
    private val dataCreator: (InfoHeaderCellDataDto) -> InfoHeaderData,
    private val decorationConverter: CellDecorationConverter = CellDecorationConverter
) : CellMapper<InfoHeaderCellDto> {
    override fun createViewItem(cell: InfoHeaderCellDto): CellDescription {
        return CellDescription(
            InfoHeaderCellType,
            InfoHeaderCellModel(
                data = dataCreator(cell.cellData),
                cellDecoration = decorationConverter(cell.decoration)
            )
        )
    }
}
