/*
 * Builds one list cell per collection product by bundling the product, its paired neighbour and
 * the shared selection, action, dialog and resource helpers into a CollectionDetailCellModel under
 * CollectionDetailCellSpec. The same helper instances are passed into every cell it creates.
 */
package app.collection.detail

import app.messaging2.SelectionManager
import app.ContextResources
import collection.detail.CollectionProductActions
import collection.detail.ProductDialogs
import collection.detail2.CollectionDetailCellModel
import collection.detail2.CollectionDetailCellSpec
import com.v2.collections.data.CollectionProduct
import com.v2.ui.recyclerview.CellDescription

class CollectionCellFactory(
    private val selectionManager: SelectionManager,
    private val collectionDetailProductActionManager: CollectionProductActions,
    private val collectionDetailDialogHelper: ProductDialogs,
    private val resourceHelper: ContextResources
) {
    /**
     * pairedProduct is null when the product has no partner in its pair, and it is passed on as
     * alignedProduct.
     */
    fun createCell(product: CollectionProduct, pairedProduct: CollectionProduct?): CellDescription {
        return CellDescription(
            CollectionDetailCellSpec,
            CollectionDetailCellModel(
                product = product,
                alignedProduct = pairedProduct,
                collectionDetailProductActionManager = collectionDetailProductActionManager,
                collectionDetailDialogHelper = collectionDetailDialogHelper,
                selectionManager = selectionManager,
                resourceHelper = resourceHelper,
            )
        )
    }
}
