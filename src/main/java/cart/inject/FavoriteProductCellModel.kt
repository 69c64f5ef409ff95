/*
 * Backs one favorites list cell. It builds a FavoriteProductViewState whose click callbacks point
 * back here, and passes those clicks on to FavoriteProductActionManager. A BooleanToggle decides
 * whether tapping an item opens the product detail or asks to confirm its deletion. Decoration is
 * delegated to the given CellDecoration, which is empty by default.
 */
package cart.inject

import androidx.lifecycle.LiveData
import app.ContextResources
import app.LiveDataHasher
import com.obvevex.connection.responseclasses.ClsWatchItem
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration
import favorites3.BooleanToggle
import favorites3.FavoriteRemoveDialog

data class FavoriteProductCellModel(
    private val product: ClsWatchItem,
    private val alignedProduct: ClsWatchItem? = null,
    private val productActionManager: FavoriteProductActionManager,
    private val deleteDialogHelper: FavoriteRemoveDialog,
    private val deleteModeController: BooleanToggle,
    private val resourceHelper: ContextResources,
    private val cellDecoration: CellDecoration = EmptyCellDecoration
) : CellModel, CellDecoration by cellDecoration {

    /**
     * This is built during construction and bound to this instance's product, so copy() also
     * produces a new view state.
     */
    val viewState = FavoriteProductViewState(
        product,
        alignedProduct,
        onAddBasketClicked = this::addToBasket,
        onSeeVariantsClicked = this::openDetail,
        onItemClick = this::onItemClick,
        resourceHelper = resourceHelper
    )

    val deleteModeLiveData: LiveData<Boolean>
        get() = deleteModeController.getLiveData()

    private fun openDetail() {
        productActionManager.openProductDetail(product.productId)
    }

    private fun addToBasket() {
        productActionManager.addToBasket(product)
    }

    fun onItemClick() {
        when {
            deleteModeController.isEnabled -> deleteDialogHelper.showDeleteConfirmation(product.productId)
            else                            -> openDetail()
        }
    }

    /**
     * The cell's identity depends only on the product id, so a change to alignedProduct or to the
     * decoration keeps the same id.
     */
    override val id: Any get() {
        return LiveDataHasher.hashLiveDataValues(product.productId)
    }
}
