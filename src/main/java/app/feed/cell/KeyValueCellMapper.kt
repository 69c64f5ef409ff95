/*
 * Maps a KeyValueCellDto to a KeyValueCellType description. The injected dataCreator builds the
 * KeyValueData from cellData, and the converter supplies the decoration.
 */
package app.feed.cell

import app.cells.KeyValueCell
import app.cells.KeyValueCellType
import app.cells.KeyValueData
import com.obvevex.connection.responseclasses.home.dto.keyvalue.KeyValueCellDataDto
import com.obvevex.connection.responseclasses.home.dto.keyvalue.KeyValueCellDto
import com.v2.ui.recyclerview.CellDescription
import home2.CellMapper

class KeyValueCellMapper(
    private val dataCreator: (KeyValueCellDataDto) -> KeyValueData,
    private val decorationConverter: CellDecorationConverter = CellDecorationConverter
) : CellMapper<KeyValueCellDto> {

    override fun createViewItem(cell: KeyValueCellDto): CellDescription {
        // No click listener or analytics helper is attached to this cell type.
        return CellDescription(
            KeyValueCellType,
            KeyValueCell(
                data = dataCreator.invoke(cell.cellData),
                cellDecoration = decorationConverter(cell.decoration)
            )
        )
    }
}
