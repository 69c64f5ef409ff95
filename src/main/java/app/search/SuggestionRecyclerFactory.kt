/*
 * Produces one recycler CellDescription for the separator in the keyword suggestion list. It pairs
 * a SeparatorShadowCellModel with a composite decoration of padding and a transparent background.
 * The separator height and color come from the injected ContextResources.
 */
package app.search

import app.ColorProvider
import app.ColoredBackgroundSetter
import app.ContextResources
import cell.separator.SeparatorShadowCellFactory
import cell.separator.SeparatorShadowCellModel
import com.elrino.R
import com.v2.ui.recyclerview.CellBackgroundDecoration
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellPaddingDecoration
import com.v2.ui.recyclerview.CompositeCellDecoration

class SuggestionRecyclerFactory(private val resourceHelper: ContextResources) {
    fun buildSuggestionLayout(): CellDescription {
        with(resourceHelper) {
            // All eight padding values are zero, so this decoration adds no spacing around the
            // cell.
            val paddingDecorator = CellPaddingDecoration(0, 0, 0, 0, 0, 0, 0, 0)
            val background =
                ColoredBackgroundSetter(ColorProvider.FromResource(R.color.transparent))
            val decL = listOf(
                paddingDecorator,
                CellBackgroundDecoration(background)
            )
            val cellDecoration = CompositeCellDecoration(decL)

            // getDimensionPixelSize and getColor resolve on resourceHelper through the enclosing
            // with block.
            return CellDescription(
                cell = SeparatorShadowCellFactory,
                cellModel = SeparatorShadowCellModel(
                    -1,
                    getDimensionPixelSize(R.dimen.separator_height_keyword_suggestion),
                    true,
                    false,
                    getColor(R.color.transparent),
                    cellDecoration = cellDecoration
                )
            )
        }
    }
}
