/*
 * Builds the data layer for a collection's detail screen. It creates one fetch controller for
 * paged content, plus controllers for deleting the collection and removing a product. Their
 * results are split into data streams for the repository and error streams for the error
 * controller, and their load states merge into one loading flag. Pagination and the loading flag
 * both read the same scoped fetch controller.
 */
package app.collections.di

import androidx.lifecycle.LiveData
import account.di.DeleteCollectionUseCase
import app.ResultState
import app.collection.CollectionContentUseCase
import app.collection.RemoveProductCollectionUseCase
import app.collections.factory.CollectionDataSourceManager
import app.collections.factory.CollectionProductsViewModel
import app.messaging2.SelectionManager
import collection.detail.CollectionErrorController
import collection.detail.CollectionPagination
import com.v2.collections.data.DeleteCollectionRequest
import com.v2.collections.data.DeleteCollectionResponse
import com.v2.collections.data.GetCollectionContentRequest
import com.v2.collections.data.GetCollectionDetailResponse
import com.v2.collections.data.RemoveProductCollectionRequest
import com.v2.collections.data.RemoveProductCollectionResponse
import dagger.Module
import dagger.Provides
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import datasource.UseCaseRequest
import extensions.getData
import extensions.getErrors
import extensions.mapLiveData
import extensions.mergeSources

@Module
class CollectionsModule {
    /**
     * Page number that both the first fetch request and the pagination start from.
     */
    @Provides
    fun getInitialPage(): CollectionPageLocation = 1

    @Provides
    @ActivityScope
    fun createPageController(
        fetchCollectionResource: UseCaseController<GetCollectionContentRequest, GetCollectionDetailResponse>,
        initialPage: CollectionPageLocation
    ): CollectionPagination {
        // The lambda reads the fetch result each time it runs. It gives null whenever the current
        // value is not a ResultState.Success, including before any result arrives.
        return CollectionPagination(initialPage, {
            (fetchCollectionResource.result.value as? ResultState.Success)?.data
        })
    }

    /**
     * The request asks for the injected page with a page size of 20. ActivityScope makes this the
     * single controller shared by pagination, repository, loading flag and error controller.
     */
    @Provides
    @ActivityScope
    fun createFetchCollectionResource(
        fetchCollectionDetailUseCase: CollectionContentUseCase,
        collectionDetailId: CollectionId,
        page: CollectionPageLocation
    ): UseCaseController<GetCollectionContentRequest, GetCollectionDetailResponse> =
        UseCaseControllerImpl.create(
            fetchCollectionDetailUseCase,
            UseCaseRequest(
                GetCollectionContentRequest(
                    collectionDetailId,
                    page,
                    20
                )
            )
        )

    /**
     * The return type is inferred from UseCaseControllerImpl.create. It has to match the
     * UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse> that other providers
     * request, or Dagger cannot bind it.
     */
    @Provides
    @ActivityScope
    fun createDeleteCollectionResource(
        deleteCollectionUseCase: DeleteCollectionUseCase
    ) = UseCaseControllerImpl.create(deleteCollectionUseCase)

    /**
     * Same inference rule, matched against the RemoveProductCollection request and response types.
     */
    @Provides
    @ActivityScope
    fun createRemoveFromCollectionResource(
        removeFromCollectionUseCase: RemoveProductCollectionUseCase
    ) = UseCaseControllerImpl.create(removeFromCollectionUseCase)

    /**
     * The repository gets only the data streams of the three results, not the controllers
     * themselves, plus the pagination and data source manager.
     */
    @Provides
    @ActivityScope
    fun createRepository(
        selectionManager: SelectionManager,
        fetchCollectionResource: UseCaseController<GetCollectionContentRequest, GetCollectionDetailResponse>,
        deleteCollectionResource: UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse>,
        removeFromCollectionResource: UseCaseController<RemoveProductCollectionRequest, RemoveProductCollectionResponse>,
        pageController: CollectionPagination,
        dataSourceManager: CollectionDataSourceManager
    ) = CollectionProductsViewModel(
        selectionManager, fetchCollectionResource.result.getData(),
        deleteCollectionResource.result.getData(), removeFromCollectionResource.result.getData(),
        pageController, dataSourceManager
    )

    @Provides
    @ActivityScope
    fun combineLoading(
        fetchCollectionResource: UseCaseController<GetCollectionContentRequest, GetCollectionDetailResponse>,
        deleteCollectionResource: UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse>,
        removeFromCollectionResource: UseCaseController<RemoveProductCollectionRequest, RemoveProductCollectionResponse>,
        collectionDetailRepository: CollectionProductsViewModel,
        pageController: CollectionPagination
    ): LiveData<Boolean> {
        // Each stream maps a load state to a flag, and mergeSources combines the flags with OR.
        // Fetch loading counts only while the repository is empty or the pending request's page
        // equals the pagination's page. Loading page 3 while pagination is on page 3 gives true. A
        // non-empty list with the request on page 2 and pagination on page 3 gives false.
        return mergeSources(
            { loading1, loading2 -> loading1 || loading2 },
            listOf(
                fetchCollectionResource.loadState.mapLiveData {
                    // Only show loading for an empty list or for the current page's request
                    val showLoading =
                        fetchCollectionResource.getRequest()?.page == pageController.getPage()

                    (collectionDetailRepository.isEmpty() || showLoading) && it == UseCaseController.LoadState.LOADING
                },

                deleteCollectionResource.loadState.mapLiveData {
                    // No page or emptiness check here, unlike the fetch flag.
                    it == UseCaseController.LoadState.LOADING
                },

                removeFromCollectionResource.loadState.mapLiveData {
                    it == UseCaseController.LoadState.LOADING
                }
            )
        )
    }

    /**
     * These error streams come from the same result LiveData that feeds the repository, split out
     * with getErrors instead of getData.
     */
    @Provides
    @ActivityScope
    fun createErrorController(
        fetchCollectionResource: UseCaseController<GetCollectionContentRequest, GetCollectionDetailResponse>,
        deleteCollectionResource: UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse>,
        removeFromCollectionResource: UseCaseController<RemoveProductCollectionRequest, RemoveProductCollectionResponse>,
        pageController: CollectionPagination
    ) = CollectionErrorController(
        fetchCollectionResource.result.getErrors(),
        deleteCollectionResource.result.getErrors(),
        removeFromCollectionResource.result.getErrors(),
        pageController
    )
}
