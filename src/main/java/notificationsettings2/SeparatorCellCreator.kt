/*
 * Builds a separator cell for a given id from a padding decoration, the margin_1dp dimension and a
 * color resource.
 */
package notificationsettings2

import app.ContextResources
import cell.separator.SeparatorShadowCellFactory
import cell.separator.SeparatorShadowCellModel
import com.elrino.R
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellPaddingDecoration
import com.v2.ui.recyclerview.CompositeCellDecoration

class SeparatorCellCreator(
    private val resourceHelper: ContextResources
) {

    fun createSeparatorCell(id: String): CellDescription {
        // A new decoration is created on each call, so separator cells share no decoration object.
        val paddingDecoration = CellPaddingDecoration()
        val cellDecoration = CompositeCellDecoration(listOf(paddingDecoration))

        // getDimensionPixelSize returns the dimension as whole pixels for the current screen
        // density.
        val margin_1dp = resourceHelper.getDimensionPixelSize(R.dimen.margin_1dp)
        val separatorViewModel = SeparatorShadowCellModel(-1, margin_1dp, false, false, resourceHelper.getColor(R.color.black_8), id, cellDecoration)

        return CellDescription(SeparatorShadowCellFactory, separatorViewModel)
    }
}
