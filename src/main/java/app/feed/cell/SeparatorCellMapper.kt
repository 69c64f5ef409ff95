/*
 * Maps a SeparatorCellDto to a separator cell with optional top and bottom shadows and a
 * background colour. The separator's type string picks which dimension receives the converted
 * size. The hex colour goes through the colour parser, and the decoration through the converter.
 */
package app.feed.cell

import app.ColorParser
import app.DimensionValue
import app.WeakContextHolder
import cell.separator.SeparatorShadowCellFactory
import cell.separator.SeparatorShadowCellModel
import com.obvevex.connection.responseclasses.home.dto.separator.SeparatorCellDataDto
import com.obvevex.connection.responseclasses.home.dto.separator.SeparatorCellDto
import com.v2.ui.recyclerview.CellDescription
import home2.CellMapper

/**
 * contextSupplier has no default, and its context is read through requireContext whenever a size
 * is resolved. A context must therefore be available at mapping time.
 */
class SeparatorCellMapper(
    private val dimensionConverter: DimensionValue = DimensionValue.DP(),
    private val hexColorParser: ColorParser = ColorParser,
    private val contextSupplier: WeakContextHolder,
    private val decorationConverter: CellDecorationConverter = CellDecorationConverter,
) : CellMapper<SeparatorCellDto> {

    /**
     * For Horizontal, the converted size becomes the width and the height is -1. For example, size
     * 8 gives (toPixel(8), -1). Vertical is the mirror image. Any other type throws
     * IllegalStateException, which aborts mapping of this cell.
     */
    private fun SeparatorCellDataDto.resolveSeparatorSizes(): Pair<Int, Int> {
        return when (type) {
            "Horizontal" -> Pair(dimensionConverter.toPixel(contextSupplier.requireContext, size), -1)
            "Vertical" -> Pair(-1, dimensionConverter.toPixel(contextSupplier.requireContext, size))
            else -> throw IllegalStateException("Unsupported separator type!")
        }
    }

    override fun createViewItem(cell: SeparatorCellDto): CellDescription {
        val separatorSizes = cell.cellData.resolveSeparatorSizes()
        return CellDescription(
            SeparatorShadowCellFactory,
            SeparatorShadowCellModel(
                width = separatorSizes.first,
                height = separatorSizes.second,
                enableTopShadow = cell.cellData.enableTopShadow,
                enableBottomShadow = cell.cellData.enableBottomShadow,
                colorInt = hexColorParser.parseColor(cell.cellData.backgroundColor),
                cellDecoration = decorationConverter(cell.decoration)
            )
        )
    }

}
