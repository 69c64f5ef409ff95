/*
 * Builds a transparent separator cell whose thickness is the margin_16dp dimension in whole
 * pixels, so it shows as blank spacing. A new model is built on every call, and LoyaltyCellsMapper
 * places one after each loyalty cell.
 */
package app.profile.di

import app.ContextResources
import cell.separator.SeparatorShadowCellFactory
import cell.separator.SeparatorShadowCellModel
import com.elrino.R
import com.v2.ui.recyclerview.CellDescription

class LoyaltySeparatorFactory(
    private val resourceHelper: ContextResources
) {
    fun createSeparator(): CellDescription {
        val thickness = resourceHelper.getDimensionPixelSize(R.dimen.margin_16dp)
        val color = resourceHelper.getColor(R.color.transparent)
        val model = SeparatorShadowCellModel(-1, thickness, false, false, color)
        return CellDescription(SeparatorShadowCellFactory, model)
    }
}
