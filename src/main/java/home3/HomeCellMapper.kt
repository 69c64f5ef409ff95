/*
 * Converts a home feed cell DTO into a view item by handing it to the mapper for its concrete DTO
 * subtype. Five subtypes are supported, each backed by its own injected mapper. Any other subtype
 * maps to null, so callers must handle cells that produce no view.
 */
package home3

import app.feed.cell.CombinedStatusTextCellConverter
import app.feed.cell.InfoHeaderCellMapper
import app.feed.cell.KeyValueCellMapper
import app.feed.cell.SeparatorCellMapper
import app.feed.cell.TextFullWidthCellMapper
import home2.CellMapper
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.header.InfoHeaderCellDto
import com.obvevex.connection.responseclasses.home.dto.keyvalue.KeyValueCellDto
import com.obvevex.connection.responseclasses.home.dto.separator.SeparatorCellDto
import com.obvevex.connection.responseclasses.home.dto.text.CombinedStatusTextCellDto
import com.obvevex.connection.responseclasses.home.dto.text.TextFullWidthCellDto
import com.v2.ui.recyclerview.CellDescription

class HomeCellMapper(
    private val combinedStatusTextCellFactory: CombinedStatusTextCellConverter,
    private val separatorCellFactory: SeparatorCellMapper,
    private val textFullWidthCellFactory: TextFullWidthCellMapper,
    private val keyValueCellFactory: KeyValueCellMapper,
    private val infoHeaderCellFactory : InfoHeaderCellMapper
) : CellMapper<BaseCellDto> {
    override fun createViewItem(cell: BaseCellDto): CellDescription? {
        // Each is-check smart-casts the cell, so each mapper gets its own DTO type. A new DTO
        // subtype needs a branch here, or it falls into else and silently yields null instead of
        // an error.
        return when (cell) {
            is CombinedStatusTextCellDto -> combinedStatusTextCellFactory.createViewItem(cell)
            is SeparatorCellDto -> separatorCellFactory.createViewItem(cell)
            is TextFullWidthCellDto -> textFullWidthCellFactory.createViewItem(cell)
            is KeyValueCellDto -> keyValueCellFactory.createViewItem(cell)
            is InfoHeaderCellDto -> infoHeaderCellFactory.createViewItem(cell)
            else -> null
        }
    }
}
