/*
 * Produces the thin divider cell placed after each collection row, hiding it when that row is
 * selected.
 */
package collectionlist

import app.ContextResources
import cell.separator.SeparatorShadowCellFactory
import cell.separator.SeparatorShadowCellModel
import com.elrino.R
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellPaddingDecoration
import com.v2.ui.recyclerview.CompositeCellDecoration

class SeparatorCellCreator(private val resourceHelper: ContextResources) {
    /**
     * Each call builds a fresh 16dp left-padding decoration and reads the 1dp height in pixels
     * from resources. A selected collection gets a transparent colour and any other gets black_8,
     * so the divider vanishes under a selected row.
     */
    fun createSeparatorCell(collectionId: String, isSelectedCollection: Boolean): CellDescription {
        val separatorDecoration = listOf(
            CellPaddingDecoration(
                leftPadding = R.dimen.margin_16dp
            )
        )
        val compositeCellDecoration = CompositeCellDecoration(separatorDecoration)
        val marginHeight: Int = resourceHelper.getDimensionPixelSize(R.dimen.margin_1dp)
        val separatorColor: Int =
            resourceHelper.getColor(if (isSelectedCollection) R.color.transparent else R.color.black_8)
        return CellDescription(
            SeparatorShadowCellFactory,
            SeparatorShadowCellModel(
                -1,
                marginHeight,
                false,
                false,
                separatorColor,
                collectionId,
                compositeCellDecoration
            )
        )
    }
}
