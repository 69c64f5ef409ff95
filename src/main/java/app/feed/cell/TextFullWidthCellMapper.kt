/*
 * Maps a full-width text DTO to a CellDescription of TextFullWidthCellType. The caller supplies
 * the conversion of the text data through dataCreator, and the decoration goes through the
 * converter.
 */
package app.feed.cell

import app.cells.TextFullWidthCellModel
import app.cells.TextFullWidthCellType
import app.cells.TextFullWidthData
import com.obvevex.connection.responseclasses.home.dto.text.TextFullWidthCellDataDto
import com.obvevex.connection.responseclasses.home.dto.text.TextFullWidthCellDto
import com.v2.ui.recyclerview.CellDescription
import home2.CellMapper

class TextFullWidthCellMapper(
    private val dataCreator: (TextFullWidthCellDataDto) -> TextFullWidthData,
    private val cellDecorationConverter: CellDecorationConverter = CellDecorationConverter
) : CellMapper<TextFullWidthCellDto> {

    override fun createViewItem(cell: TextFullWidthCellDto): CellDescription {
        return CellDescription(
            TextFullWidthCellType,
            TextFullWidthCellModel(
                data = dataCreator.invoke(cell.cellData),
                cellDecoration = cellDecorationConverter.convert(cell.decoration)
            )
        )
    }
}
