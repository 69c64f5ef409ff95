/*
 * Builds a RollerCellType description whose items are child cells, each mapped by the injected
 * general-purpose CellMapper<BaseCellDto>. Children are mapped eagerly, in list order, every time
 * the roller itself is mapped.
 */
package app.feed.cell

import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.roller.RollerCellDto
import com.v2.ui.recyclerview.CellDescription
import extensions.orFalse
import home2.CellMapper
import roller.RollerCellModel
import roller.RollerCellType

class RollerCellMapper(
    private val cellFactory: CellMapper<BaseCellDto>,
    private val decorationConverter: CellDecorationConverter = CellDecorationConverter,
) : CellMapper<RollerCellDto> {

    override fun createViewItem(cell: RollerCellDto): CellDescription {
        val childCells = mutableListOf<CellDescription>()
        // Null entries are dropped before mapping, and the safe call adds only non-null results.
        // items therefore keeps the remaining children in their original order.
        for (childCellDto in cell.cellData.cells.filterNotNull()) {
            cellFactory.createViewItem(childCellDto)
                ?.let { childCellDescription -> childCells.add(childCellDescription) }
        }
        return CellDescription(
            RollerCellType,
            RollerCellModel(
                items = childCells,
                cellDecoration = decorationConverter(cell.decoration),
                enablePagerSnap = cell.cellData.enablePagerSnap.orFalse()
            )
        )
    }

}
