/*
 * Builds the header-with-image cell by copying the title, image URL and subtitle straight from the
 * DTO's cell data. No click listener or analytics is attached.
 */
package app.feed.cell

import app.ui.header.HeaderWithImageCellModel
import app.ui.header.HeaderWithImageCellType
import com.obvevex.connection.responseclasses.home.dto.headerwithimage.HeaderWithImageCellDto
import com.v2.ui.recyclerview.CellDescription
import home2.CellMapper

/**
 * Maps a header-with-image DTO to its cell.
 */
class HeaderWithImageCellConverter(
    private val cellDecorationConverter: CellDecorationConverter = CellDecorationConverter
) : CellMapper<HeaderWithImageCellDto> {
    /**
     * The decoration is converted on each call. A DTO with decoration data gets a new decoration
     * object, and a null one gets the shared empty decoration.
     */
    override fun createViewItem(baseCell: HeaderWithImageCellDto) = CellDescription(
        HeaderWithImageCellType,
        HeaderWithImageCellModel(
            title = baseCell.cellData.title,
            imageUrl = baseCell.cellData.imageUrl,
            subTitle = baseCell.cellData.subTitle,
            cellDecoration = cellDecorationConverter.convert(baseCell.decoration)
        )
    )
}
