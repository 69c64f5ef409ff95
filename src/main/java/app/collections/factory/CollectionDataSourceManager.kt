/*
 * Builds requests for one collection, named by collectionDetailId, and hands them to three
 * use-case controllers: fetching a page of its content, deleting it, and removing selected
 * products from it. The page numbers come from the shared CollectionPagination and the product ids
 * from the shared SelectionManager. The fetch controller's load state drives both the exposed
 * loading flag and the guard that blocks a second page load while one is running.
 */
package app.collections.factory

import collection.detail.CollectionPagination
import com.v2.collections.data.DeleteCollectionRequest
import com.v2.collections.data.DeleteCollectionResponse
import com.v2.collections.data.GetCollectionContentRequest
import com.v2.collections.data.GetCollectionDetailResponse
import com.v2.collections.data.RemoveProductCollectionRequest
import com.v2.collections.data.RemoveProductCollectionResponse
import app.messaging2.SelectionManager
import datasource.UseCaseController
import datasource.UseCaseRequest
import extensions.mapLiveData

class CollectionDataSourceManager(
    private val fetchCollectionDetailDataSource: UseCaseController<GetCollectionContentRequest, GetCollectionDetailResponse>,
    private val deleteCollectionDataSource: UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse>,
    private val removeFromCollectionDataSource: UseCaseController<RemoveProductCollectionRequest, RemoveProductCollectionResponse>,
    private val pageController: CollectionPagination,
    private val selectionManager: SelectionManager,
    private val collectionDetailId: String
) {

    fun getRequest() = fetchCollectionDetailDataSource.getRequest()

    /**
     * Maps the fetch load state to true only while it is LOADING; every other state, including an
     * unset one, gives false.
     */
    fun getLoading() = fetchCollectionDetailDataSource.loadState.mapLiveData {
        it == UseCaseController.LoadState.LOADING
    }

    fun loadNextPage() {
        // Returning here keeps a second next-page request from starting while a fetch is still in
        // flight.
        if (fetchCollectionDetailDataSource.loadState.value == UseCaseController.LoadState.LOADING)
            return

        // Asks for 20 items per page; requireNextPage is reached only after the loading guard has
        // passed.
        fetchCollectionDetailDataSource.load(
            UseCaseRequest(
                GetCollectionContentRequest(
                    collectionDetailId,
                    pageController.requireNextPage(),
                    20
                )
            )
        )
    }

    /**
     * Unlike loadNextPage this has no loading guard and requests the page from getPage(), which
     * CollectionProductsViewModel treats as a replace rather than an append.
     */
    fun reloadPage() {
        fetchCollectionDetailDataSource.load(
            UseCaseRequest(
                GetCollectionContentRequest(
                    collectionDetailId,
                    pageController.getPage(),
                    20
                )
            )
        )
    }

    fun deleteCollection() {
        deleteCollectionDataSource.load(
            UseCaseRequest(
                DeleteCollectionRequest(collectionDetailId)
            )
        )
    }

    /**
     * toList copies the selected ids at call time, so later selection changes do not alter this
     * request.
     */
    fun removeProducts() {
        removeFromCollectionDataSource.load(
            UseCaseRequest(
                RemoveProductCollectionRequest(
                    collectionDetailId,
                    selectionManager.selectedIds2.toList()
                )
            )
        )
    }
}
