/*
 * Backs one product cell in a collection detail list by wrapping the product in a
 * CollectionProductItem whose callbacks route add-to-basket, promotion info and taps back into
 * this model. Taps open product detail unless selection mode is on; in that case they toggle this
 * product's selection in the SelectionManager, keyed by the product id string. Decoration calls go
 * to the supplied decoration.
 */
package collection.detail2

import androidx.lifecycle.LiveData
import app.ContextResources
import app.LiveDataHasher
import app.messaging2.SelectionManager
import collection.detail.CollectionProductActions
import collection.detail.CollectionProductItem
import collection.detail.ProductDialogs
import com.v2.collections.data.CollectionProduct
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration

data class CollectionDetailCellModel (
    private val product: CollectionProduct,
    private val alignedProduct: CollectionProduct? = null,
    private val collectionDetailProductActionManager: CollectionProductActions,
    private var collectionDetailDialogHelper: ProductDialogs,
    private val selectionManager: SelectionManager,
    private val resourceHelper: ContextResources,
    private val cellDecoration: CellDecoration = EmptyCellDecoration,
): CellModel, CellDecoration by cellDecoration {
    /**
     * Read only synchronously in onProductTap, so a null value before anything is posted counts as
     * selection mode off.
     */
    private val selectedProductState: LiveData<Boolean> = selectionManager.observeSelectionMode()

    // derived values
    private val productActionController: CollectionProductItem = CollectionProductItem(
        product,
        alignedProduct,
        { performProductAction() },
        { collectionDetailDialogHelper.showPromotionInfo(product) },
        { onProductTap() },
        resourceHelper
    )
    /**
     * Initializers run in order, so this must stay below productActionController, which supplies
     * the key.
     */
    private val selectionKey: String = productActionController.getProductIdString()
    val selectedState: LiveData<Boolean> = selectionManager.observeIsSelected(selectionKey)

    val actionController get() = productActionController
    val selectionState get() = selectionManager.observeSelectionMode()

    override val id: Any get() = LiveDataHasher.hashLiveDataValues(product.productId)

    fun onProductTap() {
        // Comparing with true treats null as false, so an unset selection mode opens product
        // detail.
        if (selectedProductState.value != true) {
            collectionDetailProductActionManager.openProductDetail(product.productId)
        } else {
            toggleSelection()
        }
    }

    private fun toggleSelection() {
        // A null selected state counts as unselected, so the first tap selects.
        if (selectedState.value != true) select() else deselect()
    }

    private fun select() = selectionManager.select(selectionKey)

    private fun deselect() = selectionManager.deselect(selectionKey)

    private fun performProductAction() { collectionDetailProductActionManager.addToBasket(product) }

}
