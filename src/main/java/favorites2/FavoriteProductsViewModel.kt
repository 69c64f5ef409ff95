/*
 * Gives a favorites screen its list state: most LiveData streams are republished as passed in, a
 * few are derived by mapping, and user actions go to WatchListManager and BooleanToggle. It keeps
 * no state of its own beyond these references, so loading, paging, error messages and delete mode
 * all live in the injected objects.
 */
package favorites2

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.di.favorites.WatchListManager
import com.v2.ui.recyclerview.CellDescription
import extensions.mapLiveData
import favorites3.BooleanToggle

class FavoriteProductsViewModel(
    favoriteProductCellDescriptions: LiveData<List<CellDescription>>,
    showEmptyLayout: LiveData<Boolean>,
    showFullScreenProgress: LiveData<Boolean>,
    favoriteProductListDataController: WatchListManager,
    deleteModeController: BooleanToggle,
    paginationEnabledByProductsResponse: LiveData<Boolean>,
    paginationEnabledBySelectionMode: LiveData<Boolean>,
) : BaseViewModel() {

    val cellDescriptions = favoriteProductCellDescriptions
    val showEmptyLayout = showEmptyLayout
    val showFullScreenProgress = showFullScreenProgress
    private val listDataController = favoriteProductListDataController
    private val deleteModeController = deleteModeController
    val paginationEnabledByProductsResponse = paginationEnabledByProductsResponse
    val paginationEnabledBySelectionMode = paginationEnabledBySelectionMode

    /**
     * Maps the cell list to true when it holds at least one cell and false when it is empty.
     */
    fun hasProducts(): LiveData<Boolean> {
        return cellDescriptions.mapLiveData {
            when (it.isNotEmpty()) {
                true -> true
                false -> false
            }
        }
    }

    /**
     * The header shows the delete result message, the footer the delete error and the empty state
     * the error from loading products.
     */
    fun getHeaderText(): LiveData<String> {
        return listDataController.deleteResponseResultMessage
    }

    fun getFooterText(): LiveData<String?> {
        return listDataController.deleteProductsErrorMessage
    }

    fun getEmptyMessage(): LiveData<String?> {
        return listDataController.getProductsErrorMessage
    }

    /**
     * Inverts the toggle's value, so true here means delete mode is off.
     */
    fun getDeleteModeHidden(): LiveData<Boolean> {
        return deleteModeController.getLiveData().mapLiveData { !it }
    }

    fun loadNextPage() {
        return listDataController.loadMore()
    }

    /**
     * Flips the toggle instead of setting it off, so calling this while delete mode is already off
     * turns it on.
     */
    fun exitDeleteMode() {
        deleteModeController.toggle()
    }

    fun refresh() {
        // Refresh goes through the manager's retry path; there is no separate reload call.
        listDataController.retry()
    }
}
