/*
 * Builds the shared state of the collections screen from three use case controllers: one fetches
 * the collections, one creates or updates a collection and one deletes a collection.
 * combineLoadingState folds their load states into one progress flag. createCollectionsRepository
 * hands each controller's result stream to CollectionListRepository. The create-or-update and
 * delete controllers are themselves built here from their use cases.
 */
package app.collections.di2

import androidx.lifecycle.LiveData
import com.v2.collections.data.Collection
import com.v2.collections.data.CreateOrUpdateCollectionRequest
import com.v2.collections.data.DeleteCollectionRequest
import com.v2.collections.data.DeleteCollectionResponse
import com.v2.collections.data.GetCollectionsResponse
import com.v2.collections.data.GetUserCollectionsRequest
import account.di.CreateOrUpdateCollectionUseCase
import account.di.DeleteCollectionUseCase
import collections.CollectionListRepository
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import extensions.getData
import extensions.mapLiveData
import extensions.mergeSources

class CollectionsLiveDataFactory {
    fun combineLoadingState(
        collectionsResource: UseCaseController<GetUserCollectionsRequest, GetCollectionsResponse>,
        crateOrUpdateCollectionResource: UseCaseController<CreateOrUpdateCollectionRequest, Collection>,
        deleteCollectionResource: UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse>
    ): LiveData<Boolean> {
        // Each load state maps to true only for LOADING, and every other state counts as not
        // loading.
        val collectionsLoaded = collectionsResource.loadState.mapLiveData { it == UseCaseController.LoadState.LOADING }
        val deleteLoaded = deleteCollectionResource.loadState.mapLiveData { it == UseCaseController.LoadState.LOADING }
        val createLoaded = crateOrUpdateCollectionResource.loadState.mapLiveData { it == UseCaseController.LoadState.LOADING }

        // The reducer ors the flags, so if the fetch is idle, the delete is loading and the create
        // is idle, the merged value is true; it is false only when no flag it folds is true.
        return mergeSources({ a, b -> a or b }, listOf(collectionsLoaded, deleteLoaded, createLoaded))
    }

    fun createCollectionsRepository(
        collectionsResource: UseCaseController<GetUserCollectionsRequest, GetCollectionsResponse>,
        crateOrUpdateCollectionResource: UseCaseController<CreateOrUpdateCollectionRequest, Collection>,
        deleteCollectionResource: UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse>
    ): CollectionListRepository {
        // Order matters: the repository takes the fetched list first, then the delete results,
        // then the create or update results.
        val collections = collectionsResource.result.getData()
        val deletedResource = deleteCollectionResource.result.getData()
        val createdResource = crateOrUpdateCollectionResource.result.getData()

        return CollectionListRepository(collections, deletedResource, createdResource)
    }

    /**
     * Built without an initial request, unlike the collection fetch controllers, which get one
     * when they are created.
     */
    fun createCreateOrUpdateResource(createOrUpdateCollectionUseCase: CreateOrUpdateCollectionUseCase)
    : UseCaseController<CreateOrUpdateCollectionRequest, Collection> =
        UseCaseControllerImpl.create(useCase = createOrUpdateCollectionUseCase)

    fun createDeleteResource(deleteCollectionUseCase: DeleteCollectionUseCase)
    : UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse> =
        UseCaseControllerImpl.create(useCase = deleteCollectionUseCase)
}
