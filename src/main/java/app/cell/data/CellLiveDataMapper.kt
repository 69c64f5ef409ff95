/*
 * Builds the watch list screen's LiveData streams from a WatchListManager: the cell list, a
 * progress flag, delete and cancel permissions, and empty layout visibility. Each MediatorLiveData
 * recomputes its value whenever any of its sources emits. It reads the other source's current
 * value rather than waiting for it, so each result follows whichever source changed last.
 */
package app.cell.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.di.favorites.WatchListManager
import app.messaging.provider.WatchListBuilder
import com.v2.ui.recyclerview.CellDescription
import datasource.UseCaseController
import extensions.mapLiveData
import favorites3.BooleanToggle

class CellLiveDataMapper {
    fun getCells(
        dataController: WatchListManager,
        uiCreator: WatchListBuilder
    ): LiveData<List<CellDescription>> = MediatorLiveData<List<CellDescription>>().apply {
        addSource(dataController.productsAsLiveData) {
            // Null product data is ignored, so the previous cells stay in place.
            it?.let { viewData ->
                value = uiCreator.buildCells(viewData)
            }
        }
        addSource(dataController.getInitState()) {
            val showFooter = it == UseCaseController.LoadState.LOADING
            // If the load state emits before any products, the footer update is applied to an
            // empty list.
            val oldData: List<CellDescription> = value ?: emptyList<CellDescription>()
            value = uiCreator.updateCells(
                oldData,
                showFooter
            )
        }
    }

    fun getProgressStatus(dataController: WatchListManager): LiveData<Boolean> {
        val productsState = dataController.getProductsState()
        val deleteState = dataController.getDeleteState()
        return MediatorLiveData<Boolean>().apply {
            addSource(productsState) {
                // Progress shows while either state is loading. Both states are checked.
                value = it == UseCaseController.LoadState.LOADING || deleteState.value == UseCaseController.LoadState.LOADING
            }
            // This mirrors the source above, so whichever state emits, the result is true while
            // either is LOADING; e.g. delete LOADING with products finished gives true.
            addSource(deleteState) {
                value = it == UseCaseController.LoadState.LOADING || productsState.value == UseCaseController.LoadState.LOADING
            }
        }
    }

    fun getCanDelete(
        dataController: WatchListManager,
        deleteModeController: BooleanToggle
    ): LiveData<Boolean> = dataController.getHasMoreLiveData().mapLiveData {
        // Deleting is offered only when delete mode is off and the emitted more-data flag is true.
        deleteModeController.isEnabled.not() && it
    }

    fun getCancelAllowed(
        dataController: WatchListManager,
        deleteModeController: BooleanToggle
    ): LiveData<Boolean> = deleteModeController.getLiveData().mapLiveData {
        // This recomputes only when the delete-mode toggle changes; the products flag is read at
        // that moment, not observed.
        dataController.getHasMoreProducts() && !it
    }

    fun getEmptyLayoutVisibility(dataController: WatchListManager): LiveData<Boolean> {
        return MediatorLiveData<Boolean>().apply {
            addSource(dataController.getProductsState()) {
                // The empty layout shows only once loading has ended and the product list is
                // empty; both sources apply the same rule, so a change in either updates it.
                value = it != UseCaseController.LoadState.LOADING && dataController.isProductsEmpty()
            }
            addSource(dataController.productsAsLiveData) {
                value = dataController.getProductsState().value != UseCaseController.LoadState.LOADING && it.isEmpty()
            }
        }
    }


}
