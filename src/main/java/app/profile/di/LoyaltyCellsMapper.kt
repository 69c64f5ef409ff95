/*
 * Turns loyalty entries into list cells, adding a separator after every entry, including the last.
 * For example, two entries give cell, separator, cell, separator. A null or empty list gives an
 * empty result, with no separator.
 */
package app.profile.di

import com.v2.ui.loyalty.model.LoyaltyInfo
import com.v2.ui.recyclerview.CellDescription

class LoyaltyCellsMapper(
    private val cellCreator: LoyaltyCellFactory,
    private val separatorCellCreator: LoyaltySeparatorFactory
) {
    fun buildCells(loyaltyInfos: List<LoyaltyInfo>?): List<CellDescription> {
        return if (loyaltyInfos.isNullOrEmpty()) {
            emptyList()
        } else {
            val cells = ArrayList<CellDescription>()
            for (loyaltyInfo in loyaltyInfos){
                val loyaltyCell = cellCreator.createCell(loyaltyInfo)
                val separator = separatorCellCreator.createSeparator()
                cells.add(loyaltyCell)
                cells.add(separator)
            }
            cells
        }

    }
}
