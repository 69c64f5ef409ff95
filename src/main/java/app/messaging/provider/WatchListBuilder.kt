package app.messaging.provider

import app.messages.EmptyCellModel
import app.messages.ProgressItemViewType
import com.obvevex.connection.responseclasses.ClsWatchItem
import com.v2.ui.recyclerview.CellDescription

/**
 * The watch list shows its products in rows of two, with a progress cell at the end while more are
 * loading.
 */
class WatchListBuilder(private val cellCreator: WatchListCellCreator) {

    // Returns the other product of the row that holds the product at the given index
    private fun getAlignedProduct(products: List<ClsWatchItem>, index: Int): ClsWatchItem? {
        return when {
            index % 2 != 0 -> products[index - 1]
            index + 1 < products.size -> products[index + 1]
            else -> null
        }
    }

    fun buildCells(products: List<ClsWatchItem>): List<CellDescription> {
        return products.mapIndexed { index, product ->
            cellCreator.createCell(product, getAlignedProduct(products, index))
        }
    }

    /**
     * Adds the progress cell at the end, or takes it away; an empty list stays empty.
     */
    fun updateCells(currentList: List<CellDescription>, showFooter: Boolean): List<CellDescription> {
        if (currentList.isEmpty()) return emptyList()
        val hasFooter = currentList.last().cell == ProgressItemViewType
        return when {
            showFooter && !hasFooter -> currentList + CellDescription(ProgressItemViewType, EmptyCellModel())
            !showFooter && hasFooter -> currentList.dropLast(1)
            else -> currentList
        }
    }
}
