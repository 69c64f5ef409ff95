/*
 * Maps a combined status text DTO to its list cell. The injected dataCreator turns the cell data
 * into display data, and the decoration goes through the shared converter.
 */
package app.feed.cell

import app.cells.CombinedStatusTextCellModel
import app.cells.CombinedStatusTextCellType
import app.cells.CombinedStatusTextData
import com.obvevex.connection.responseclasses.home.dto.text.CombinedStatusTextCellDataDto
import com.obvevex.connection.responseclasses.home.dto.text.CombinedStatusTextCellDto
import com.v2.ui.recyclerview.CellDescription
import home2.CellMapper

class CombinedStatusTextCellConverter(
    private val dataCreator: (CombinedStatusTextCellDataDto) -> CombinedStatusTextData,
    private val cellDecorationConverter: CellDecorationConverter = CellDecorationConverter
) : CellMapper<CombinedStatusTextCellDto> {

    /**
     * The cell type is fixed, and the caller decides how the status text data is built, so no
     * formatting rules live in this class.
     */
    override fun createViewItem(cell: CombinedStatusTextCellDto): CellDescription {
        return CellDescription(
            CombinedStatusTextCellType,
            CombinedStatusTextCellModel(
                data = dataCreator.invoke(cell.cellData),
                cellDecoration = cellDecorationConverter.convert(cell.decoration)
            )
        )
    }
}
