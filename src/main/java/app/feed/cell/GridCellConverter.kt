package app.feed.cell

import app.gridcell.GridCellModel
import app.gridcell.GridCellType
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.grid.GridCellDto
import com.v2.ui.recyclerview.CellDescription
import home2.CellMapper

/**
 * Maps a grid DTO to a grid cell; the children go through the dispatcher, and those it cannot map
 * are left out.
 */
class GridCellConverter(
    private val dispatcher: CellMapper<BaseCellDto>,
    private val cellDecorationConverter: CellDecorationConverter = CellDecorationConverter
) : CellMapper<GridCellDto> {
    override fun createViewItem(baseCell: GridCellDto) = CellDescription(
        GridCellType.instance,
        GridCellModel(
            items = baseCell.cellData.cells.filterNotNull().mapNotNull { dispatcher.createViewItem(it) },
            spanCount = baseCell.cellData.spanCount,
            cellDecoration = cellDecorationConverter.convert(baseCell.decoration)
        )
    )
}
