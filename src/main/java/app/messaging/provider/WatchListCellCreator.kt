package app.messaging.provider

import app.ContextResources
import cart.inject.FavoriteProductActionManager
import cart.inject.FavoriteProductCellModel
import com.obvevex.connection.responseclasses.ClsWatchItem
import com.v2.ui.recyclerview.CellDescription
import favorites.FavoriteProductCellType
import favorites3.BooleanToggle
import favorites3.FavoriteRemoveDialog

/**
 * Every watch list cell it creates shares these same delete mode, action, dialog and resource
 * helpers.
 */
class WatchListCellCreator(
    private val deleteModeController: BooleanToggle,
    private val productActionManager: FavoriteProductActionManager,
    private val deleteDialogHelper: FavoriteRemoveDialog,
    private val resourceHelper: ContextResources
) {
    /**
     * product fills its side of the row and alignedProduct is the other product of the row, null
     * when there is none.
     */
    fun createCell(product: ClsWatchItem, alignedProduct: ClsWatchItem?): CellDescription {
        return CellDescription(
            FavoriteProductCellType,
            FavoriteProductCellModel(
                product = product,
                alignedProduct = alignedProduct,
                productActionManager = productActionManager,
                deleteDialogHelper = deleteDialogHelper,
                deleteModeController = deleteModeController,
                resourceHelper = resourceHelper
            )
        )
    }
}
