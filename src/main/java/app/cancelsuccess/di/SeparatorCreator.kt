/*
 * Builds a single separator cell description for a recycler list. It pairs the shadow separator
 * factory with a model whose height and color are resolved from resources through the injected
 * ContextResources.
 */
package app.cancelsuccess.di

import com.elrino.R
import app.ColorProvider
import app.ColoredBackgroundSetter
import app.ContextResources
import cell.separator.SeparatorShadowCellFactory
import cell.separator.SeparatorShadowCellModel
import com.v2.ui.recyclerview.CellBackgroundDecoration
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellPaddingDecoration
import com.v2.ui.recyclerview.CompositeCellDecoration

class SeparatorCreator(
        private val resourceHelper: ContextResources
) {
    fun createSeparator(): CellDescription {
            // A new decoration is built on every call, so separators never share one instance. It
            // indents the left side by margin_14dp and paints a white background behind the
            // separator.
            val composite = CompositeCellDecoration(listOf(
                    CellPaddingDecoration(leftDimension = R.dimen.margin_14dp),
                    CellBackgroundDecoration( ColoredBackgroundSetter(ColorProvider.FromResource(R.color.white)))
            ))

           return  CellDescription(SeparatorShadowCellFactory, SeparatorShadowCellModel(
                    -1,
                    height  = resourceHelper.getDimensionPixelSize(R.dimen.separator_height_default),
                    false,
                    false,
                    colorInt = resourceHelper.getColor(R.color.gray_seperator),
                    cellDecoration = composite

            ))
        }
}
