/*
 * Turns a product list into cells that each know their pair partner, and adds or removes a single
 * trailing progress cell. Placeholder changes return a new list rather than changing the input,
 * and an empty list stays empty.
 */
package app.collection.detail

import app.messages.EmptyCellModel
import app.messages.ProgressItemViewType
import com.v2.collections.data.CollectionProduct
import com.v2.ui.recyclerview.CellDescription

class CollectionProductListBuilder(private val cellCreator: CollectionCellFactory) {

    // Products are shown in pairs; returns the other product of the pair at the given index
    private fun getPairedProduct(products: List<CollectionProduct>, index: Int): CollectionProduct? {
        // Even indexes pair with the next item and odd indexes with the previous one; with five
        // products, index 0 gets 1, index 3 gets 2 and index 4 gets null.
        return when {
            products.size <= index -> null
            index % 2 != 0 -> products[index - 1]
            else -> if (products.size > index + 1) products[index + 1] else null
        }
    }

    fun buildCells(products: List<CollectionProduct>): List<CellDescription> {
        return products.mapIndexed { index, product ->
            val pairedProduct = getPairedProduct(products, index)
            cellCreator.createCell(product, pairedProduct)
        }
    }

    private fun appendPlaceholder(list: List<CellDescription>): List<CellDescription> {

        // Skipping the add when a progress cell is already last keeps at most one at the end.
        if (list.lastOrNull()?.cell == ProgressItemViewType) {
            return list
        }
        val placeholder = CellDescription(ProgressItemViewType, EmptyCellModel())
        return ArrayList(list).apply { add(placeholder) }
    }

    private fun removePlaceholder(list: List<CellDescription>): List<CellDescription> {
        if (list.lastOrNull()?.cell == ProgressItemViewType) {
            return ArrayList(list).also { it.removeAt(list.lastIndex) }
        }
        return list
    }

    fun togglePlaceholder(currentList: List<CellDescription>, showPlaceholder: Boolean): List<CellDescription> {
        // An empty list gets no placeholder, so a loading cell never appears on its own.
        if (currentList.isEmpty())
            return emptyList()
        return if (showPlaceholder) {
            appendPlaceholder(currentList)
        } else {
            removePlaceholder(currentList)
        }
    }
}
