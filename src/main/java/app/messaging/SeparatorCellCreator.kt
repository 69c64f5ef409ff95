package app.messaging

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

class SeparatorCellCreator(
    private val resourceHelper: ContextResources
) {
    /**
     * identifier is the upper conversation's id, because ConversationListBuilder passes the
     * current item's id.
     */
    fun createSeparatorCell(isSelected: Boolean, identifier: String?): CellDescription {
        // The background uses electric_blue_12 when both neighbours are selected and white
        // otherwise. Only the background changes with selection. The line colour stays
        // black_8.
        val colorResId = if (isSelected) R.color.electric_blue_12 else R.color.white
        val cellDecoration = CompositeCellDecoration(
            listOf(
                CellBackgroundDecoration(ColoredBackgroundSetter(ColorProvider.FromResource(colorResId))),
                CellPaddingDecoration(leftPadding = R.dimen.margin_16dp, rightPadding = R.dimen.margin_16dp)
            )
        )
        // Height is margin_1dp converted to pixels. Width -1 matches the parent; the model draws
        // no top or bottom shadow, and horizontal padding comes from the margin_16dp decoration.
        val shadowModel = SeparatorShadowCellModel(
            width = -1,
            height = resourceHelper.getDimensionPixelSize(R.dimen.margin_1dp),
            enableTopShadow = false,
            enableBottomShadow = false,
            colorInt = resourceHelper.getColor(R.color.black_8),
            identifier = identifier,
            cellDecoration = cellDecoration
        )
        return CellDescription(
            cell = SeparatorShadowCellFactory,
            cellModel = shadowModel
        )
    }
}
