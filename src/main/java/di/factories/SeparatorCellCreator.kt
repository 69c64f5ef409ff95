/*
 * Builds the thin horizontal line placed between order reason cells, reading its height and colour
 * from resources on every call.
 */
package di.factories

import android.view.ViewGroup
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

class SeparatorCellCreator(private val resourceHelper: ContextResources) {

    fun createSeparator(): CellDescription {
        // Spans the full width with both shadows turned off, so only the flat grey line shows.
        return CellDescription(
                cellModel = SeparatorShadowCellModel(
                        width = ViewGroup.LayoutParams.MATCH_PARENT,
                        height = resourceHelper.getDimensionPixelSize(R.dimen.separator_height_default),
                        colorInt = resourceHelper.getColor(R.color.gray_seperator),
                        enableBottomShadow = false,
                        enableTopShadow = false,
                        cellDecoration = CompositeCellDecoration(
                                listOf(
                                        CellPaddingDecoration(leftDimension = R.dimen.margin_56dp),
                                        CellBackgroundDecoration(ColoredBackgroundSetter(ColorProvider.FromResource(R.color.white)))
                                )
                        ),
                        ),
                cell = SeparatorShadowCellFactory
        )
    }
}
