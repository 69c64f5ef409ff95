/*
 * Assembles the collection list as alternating cells and separators, headed by the new-collection
 * cell.
 */
package collectionlist

import com.v2.collections.data.Collection
import com.v2.ui.recyclerview.CellDescription

class CollectionListBuilder(
    private val cellCreator: CollectionCellCreator,
    private val collectionAddCellCreator: NewCollectionCellCreator,
    private val separatorCellCreator: SeparatorCellCreator
) {
    fun buildCellList(
        collectionList: List<Collection>?,
        selectedCollectionId: String?
    ): List<CellDescription> {
        val cellList: ArrayList<CellDescription> = ArrayList()
        cellList.add(collectionAddCellCreator.createNewCollectionCell())
        // Id "" is also the new-collection cell's id, so an empty selected id marks this
        // separator.
        cellList.add(
            separatorCellCreator.createSeparatorCell(
                "",
                selectedCollectionId == ""
            )
        )
        // A null list still yields the new-collection cell and its separator. For a list [a, b]
        // with b selected, six cells come out, and only the separator after b is flagged selected.
        if (collectionList == null) {
            return cellList
        }
        for (collection in collectionList) {
            cellList.add(this.cellCreator.createCollectionCell(collection))
            cellList.add(
                separatorCellCreator.createSeparatorCell(
                    collection.collectionId,
                    selectedCollectionId == collection.collectionId
                )
            )
        }
        return cellList
    }
}
